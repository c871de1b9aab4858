/*
 * Passes the w50's wrapped composer to TecsUiKt.SuccessIcon, with changed flags of 0.
 */
package common;

import wxrvyn.w50;

/** The success mark. */
public final class SuccessIcons {
    private SuccessIcons() {
    }

    public static void SuccessIcon(w50 composer, int changed) {
        TecsUiKt.SuccessIcon(composer.composer, 0);
    }
}
