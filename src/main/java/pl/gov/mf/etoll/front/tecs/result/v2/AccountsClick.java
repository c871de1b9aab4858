/*
 * Wraps SummaryIsleCallbacks.onAccountsClick as a no-argument function returning Unit, so the
 * result screen's button calls the callbacks the object was built with.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** To the accounts. */
public final class AccountsClick extends Lambda implements Function0 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;

    public AccountsClick(TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke() {
        callbacks.onAccountsClick();
        return Unit.INSTANCE;
    }
}
