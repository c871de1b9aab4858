/*
 * Passes a top bar and a body to RideSummaryKt.ScaffoldContent with the composer held inside pa0;
 * the changed flags passed on are always 0.
 */
package shared;

import wxrvyn.l70;
import wxrvyn.pa0;

/** A screen's scaffold: its top bar above its body. */
public final class AppScaffold {
    private AppScaffold() {
    }

    public static void scaffold(l70 topBar, l70 body, pa0 composer, int changed) {
        RideSummaryKt.ScaffoldContent(topBar, body, composer.composer, 0);
    }
}
