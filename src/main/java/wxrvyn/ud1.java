package wxrvyn;

import common.AppColors;

/** The app's colours ({@link AppColors}) under the ride-type screen's name: {@code E0} is a card's background. */
public final class ud1 {
    private final AppColors colors;

    ud1(Object colors) {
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
