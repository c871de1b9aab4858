/*
 * A no-argument callback for the summary toolbar's back arrow. It passes the fragment's activity
 * to ScreenHelpers.pressBack, and requireActivity throws when the fragment is detached.
 */
package pl.gov.mf.etoll.front.ridesummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.ScreenHelpers;

/** The summary toolbar's back arrow: back as the activity handles it (the summary's back action). */
final class SummaryBackAction implements Function0<Unit> {
    private final RideSummaryFragment fragment;

    SummaryBackAction(RideSummaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        ScreenHelpers.pressBack(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}
