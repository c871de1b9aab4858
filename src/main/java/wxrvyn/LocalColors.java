/*
 * Holds the app colours' composition local, paired with the RideTypeColors constructor.
 */
package wxrvyn;

import common.AppThemeKt;

/** The app's colour local: {@code a} is LocalAppColors. */
public final class LocalColors {
    public static final sw4 a = new sw4(AppThemeKt.getLocalAppColors(), RideTypeColors::new);

    private LocalColors() {
    }
}
