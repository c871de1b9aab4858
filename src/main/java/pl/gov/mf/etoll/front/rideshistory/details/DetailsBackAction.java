package pl.gov.mf.etoll.front.rideshistory.details;

import kotlin.jvm.internal.Lambda;
import wxrvyn.jg1;
import kotlin.Unit;

/** The details toolbar's back: the activity's back. */
final class DetailsBackAction extends Lambda implements jg1 {
    private final RideHistoryDetailsFragment fragment;

    DetailsBackAction(RideHistoryDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object I0() {
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        return Unit.INSTANCE;
    }
}
