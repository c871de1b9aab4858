/*
 * Chooses between two callbacks at click time, from the Failure state's fromAccountList flag, so
 * the result returns where the payment started.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** A failure's second button: back to the menu when the payment came from the accounts, else finish. */
public final class FailureCloseClick extends Lambda implements Function0 {
    private final TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks;
    private final TecsTransactionResultV2ViewModel.TransactionResultState state;

    public FailureCloseClick(TecsTransactionResultV2ViewModel.TransactionResultState state, TecsTransactionResultFragmentV2.SummaryIsleCallbacks callbacks) {
        super(0);
        this.callbacks = callbacks;
        this.state = state;
    }

    @Override
    public Object invoke() {
        // The state is cast to Failure on each click, so this must be built only for a Failure
        // state or the click throws ClassCastException. The constructor itself accepts any
        // TransactionResultState.
        if (((TecsTransactionResultV2ViewModel.TransactionResultState.Failure) state).fromAccountList) {
            callbacks.onBackToMenu();
        } else {
            callbacks.onFinish();
        }
        return Unit.INSTANCE;
    }
}
