/*
 * A no-argument callback that sends the history toolbar's back to the activity's
 * OnBackPressedDispatcher, so the registered back callbacks run as they would for the system back.
 */
package pl.gov.mf.etoll.front.rideshistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The history toolbar's back: the activity's back. */
final class ToolbarAction implements Function0<Unit> {
    private final RideHistoryFragment fragment;

    ToolbarAction(RideHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // requireActivity throws if the fragment is no longer attached.
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
