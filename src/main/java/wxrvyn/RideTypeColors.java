/*
 * Reads the ride type screen's colours from the app's AppColors, with one getter per colour.
 */
package wxrvyn;

import common.AppColors;

/** The app's colours ({@link AppColors}) under the ride-type screen's name: {@code E0} is a card's background. */
public final class RideTypeColors {
    private final AppColors colors;

    RideTypeColors(Object colors) {
        // Any object that is not an AppColors throws ClassCastException here.
        this.colors = (AppColors) colors;
    }

    /** The text colour. */
    public long v() {
        return colors.textColor();
    }

    public long E0() {
        return colors.cardBackground();
    }
}
