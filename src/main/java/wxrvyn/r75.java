package wxrvyn;

import common.AppThemeKt;

/** The app's colour local: {@code a} is LocalAppColors. */
public final class r75 {
    public static final sw4 a = new sw4(AppThemeKt.getLocalAppColors(), ud1::new);

    private r75() {
    }
}
