/*
 * A zero-arity Kotlin lambda that sends the details toolbar's back to the activity's
 * OnBackPressedDispatcher, so the same back callbacks run as for the system back.
 */
package pl.gov.mf.etoll.front.rideshistory.details;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** The details toolbar's back: the activity's back. */
final class DetailsBackAction extends Lambda implements Function0 {
    private final RideHistoryDetailsFragment fragment;

    DetailsBackAction(RideHistoryDetailsFragment fragment) {
        // Arity 0 matches its no-argument invoke.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
