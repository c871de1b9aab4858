package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.jg1;
import kotlin.Unit;

/** Finish. */
public final class FinishClickAction extends Lambda implements jg1 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;

    public FinishClickAction(TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object I0() {
        callbacks.onFinish();
        return Unit.INSTANCE;
    }
}
