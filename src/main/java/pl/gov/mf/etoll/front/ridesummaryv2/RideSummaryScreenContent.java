/*
 * A two-argument composable lambda that draws SummaryScreen for its fragment. It uses the composer
 * from its first argument, ignores the changed argument and passes 0.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import kotlin.Unit;
import wxrvyn.aw1;
import wxrvyn.pa0;

/** The summary screen's content, drawn in the app's theme. */
final class RideSummaryScreenContent implements aw1<Object, Object, Object> {
    private final RideSummaryFragmentV2 fragment;

    RideSummaryScreenContent(RideSummaryFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object p0(Object composer, Object changed) {
        RideSummaryViewsKt.SummaryScreen(fragment, ((pa0) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
