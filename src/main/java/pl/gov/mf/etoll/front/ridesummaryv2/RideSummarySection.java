/*
 * Binds one section index to the fragment, so each of the scaffold's slots can be a separate
 * object. Invoking it draws SummarySection for that index with the given composer, and indexes
 * outside 0 to 6 draw nothing.
 */
package pl.gov.mf.etoll.front.ridesummaryv2;

import kotlin.Unit;
import wxrvyn.aw1;
import wxrvyn.pa0;

/** A section of the summary as the scaffold's slots take it; see {@link RideSummaryViewsKt#SummarySection}. */
final class RideSummarySection implements aw1<Object, Object, Object> {
    private final RideSummaryFragmentV2 fragment;
    private final int index;

    RideSummarySection(RideSummaryFragmentV2 fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public Object p0(Object composer, Object changed) {
        RideSummaryViewsKt.SummarySection(fragment, index, ((pa0) composer).composer, 0);
        return Unit.INSTANCE;
    }
}
