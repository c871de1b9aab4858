package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.jvm.internal.Lambda;
import wxrvyn.jg1;
import kotlin.Unit;

/** To the accounts. */
public final class TecsTransactionResultFragmentV2$AccountsClick extends Lambda implements jg1 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;

    public TecsTransactionResultFragmentV2$AccountsClick(TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object I0() {
        callbacks.onAccountsClick();
        return Unit.INSTANCE;
    }
}
