/*
 * Draws the transaction result screen from the fragment's view model and turns the summary buttons
 * into navigation targets on that model. n0 is the two-argument composable body: on each
 * composition it reads resultStatus as state and passes it, with this object as the callbacks, to
 * the fragment's ResultContent. The callbacks only write navigationTarget and do not navigate
 * themselves.
 */
package pl.gov.mf.etoll.front.tecs.result.v2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import pl.gov.mf.etoll.front.tecs.result.v2.TecsTransactionResultV2ViewModel.NavigationTarget;
import pl.gov.mf.etoll.front.tecs.result.v2.TecsTransactionResultV2ViewModel.TransactionResultState;
import wxrvyn.ScreenHelpers;
import wxrvyn.w50;
import wxrvyn.zg1;

/**
 * The result screen for its view model's result (Processing until there is one); its buttons set the navigation
 * target: try again the amount, finish and back to the menu the dashboard, accounts the accounts.
 */
public final class ResultScreenContent extends Lambda implements zg1, TecsTransactionResultFragmentV2.SummaryIsleCallbacks {
    private final TecsTransactionResultFragmentV2 fragment;

    public ResultScreenContent(TecsTransactionResultFragmentV2 fragment) {
        // Arity 2 matches n0, which receives the composer and the changed flags.
        super(2);
        this.fragment = fragment;
    }

    /**
     * The view model is read through the fragment on each call instead of being cached, so it is
     * always the one the fragment holds at that moment.
     */
    private TecsTransactionResultV2ViewModel model() {
        return (TecsTransactionResultV2ViewModel) fragment.getViewModel();
    }

    @Override
    public Object n0(Object composer, Object changed) {
        // The changed flags are not used; the composer is cast to w50 for the state helper.
        TransactionResultState state = ScreenHelpers.observeAsState(model().resultStatus, (w50) composer).getValue();
        TecsTransactionResultFragmentV2.ResultContent(fragment, state != null ? state : TransactionResultState.Processing.INSTANCE, this,
                (w50) composer, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public void onAccountsClick() {
        model().navigationTarget.setValue(NavigationTarget.BILLING_ACCOUNTS);
    }

    @Override
    public void onBackToMenu() {
        model().navigationTarget.setValue(NavigationTarget.DASHBOARD);
    }

    @Override
    public void onFinish() {
        model().navigationTarget.setValue(NavigationTarget.DASHBOARD);
    }

    @Override
    public void onRetry() {
        model().navigationTarget.setValue(NavigationTarget.AMOUNT_SELECTION);
    }
}
