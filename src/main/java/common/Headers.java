/*
 * Forwards a header's text and colour to TecsUiKt.ColoredHeader, using the composer held inside
 * composer and always passing 0.
 */
package common;

import wxrvyn.w50;

/** A card's header in a colour. */
public final class Headers {
    private Headers() {
    }

    public static void HeaderText(String text, long color, w50 composer, int changed) {
        TecsUiKt.ColoredHeader(text, color, composer.composer, 0);
    }
}
