/*
 * A card body that draws one labeled row from the About screen and then a button whose tap runs
 * the link action; CardContent holds the fragment and the title.
 */
package common;

import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2;

/** A labeled link card's content: its title, the labeled entry and the link. */
public final class LabeledLinkCardContent extends CardContent {
    private final Pair entry;
    private final String linkText;
    private final LinkAction action;

    public LabeledLinkCardContent(AboutFragmentV2 fragment, String title, int dirty, Pair entry, String linkText, LinkAction action) {
        super(fragment, title);
        this.entry = entry;
        this.linkText = linkText;
        this.action = action;
    }

    /**
     * CardContent calls this with the card's composer; the labeled row is drawn before the button,
     * so the button sits beneath it.
     */
    @Override
    void drawBody(Composer body) {
        AboutFragmentV2.labeledValueRow(fragment, entry, true, body, 0);
        CardParts.button(linkText, action, body);
    }
}
