/*
 * Passes the w50's wrapped composer on to TecsUiKt.VerticalSpacer, with 0 as its changed flags.
 */
package common;

import wxrvyn.w50;

/** A gap between a card's parts. */
public final class Spacers {
    private Spacers() {
    }

    public static void VerticalSpacer(w50 composer, int changed) {
        TecsUiKt.VerticalSpacer(composer.composer, 0);
    }
}
