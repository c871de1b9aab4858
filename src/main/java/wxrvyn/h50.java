package wxrvyn;

import pl.gov.mf.etoll.front.regulationsv2.RegulationsViews;

/** The app's composable singletons (Compose's ComposableSingletons): {@code a_4} is the regulations sheet's separator. */
public final class h50 {
    public static final a40 a_4 = zc.C(-1262389316, (bh1) (scope, composer, changed) -> {
        RegulationsViews.Separator(((w50) composer).composer, 0);
        return po4.a;
    }, false);

    private h50() {
    }
}
