package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.jg1;
import kotlin.Unit;

/** Try again: back to the amount. */
public final class TecsTransactionResultFragmentV2$TryAgainClick extends Lambda implements jg1 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;

    public TecsTransactionResultFragmentV2$TryAgainClick(TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object I0() {
        callbacks.onRetry();
        return Unit.INSTANCE;
    }
}
