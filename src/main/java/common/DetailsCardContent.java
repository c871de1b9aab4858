/*
 * Holds an About screen card whose title goes to CardContent and whose body is exactly four
 * label-value pairs.
 */
package common;

import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A details card's content: its title and its four labeled entries. */
public final class DetailsCardContent extends CardContent {
    private final Pair[] entries;

    public DetailsCardContent(int dirty, String title, Pair first, Pair second, Pair third, Pair fourth, AboutFragmentV2 fragment) {
        super(fragment, title);
        // Keeps the constructor order, so rows are drawn first to fourth; a null pair is still
        // passed on.
        this.entries = new Pair[] {first, second, third, fourth};
    }

    @Override
    void drawBody(Composer body) {
        for (Pair entry : entries) {
            // Every row gets the same flag and 0, so all four rows are drawn alike.
            AboutFragmentV2.labeledValueRow(fragment, entry, true, body, 0);
        }
    }
}
