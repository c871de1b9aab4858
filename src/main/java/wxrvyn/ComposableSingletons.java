/*
 * Shared composable pieces, plus a LiveData observer for a screen. a_4 is a composable lambda that
 * draws the regulations separator. An instance built with a fragment and a selector reacts to
 * navigation events only when the selector is 9, casting the fragment to the amount selection
 * screen.
 */
package wxrvyn;

import kotlin.Unit;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import lib.TecsPaymentDirections;
import pl.gov.mf.etoll.front.regulationsv2.RegulationsViews;
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionFragment;
import pl.gov.mf.etoll.front.tecs.amountSelection.TecsAmountSelectionViewModel.NavigationEvent;

/**
 * The app's composable singletons (Compose's ComposableSingletons): {@code a_4} is the regulations sheet's separator;
 * {@code a} is the column scope (ColumnScopeInstance). Built with a screen and a selector, a screen's observer. 9: the
 * older amount screen's navigation (back, or on to the payment).
 */
public final class ComposableSingletons extends g50 implements Observer<Object> {
    /**
     * The shared instance has no fragment and selector 0, so its onChanged always returns at once.
     */
    public static final ComposableSingletons a = new ComposableSingletons(null, 0);

    public static final a40 a_4 = zc.C(-1262389316, (bh1) (scope, composer, changed) -> {
        RegulationsViews.Separator(((w50) composer).composer, 0);
        return Unit.INSTANCE;
    }, false);

    private Fragment fragment;
    private int selector;

    public ComposableSingletons(Fragment fragment, int selector) {
        super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onChanged(Object event) {
        // Null events and every other selector are ignored, so the casts below run only for
        // selector 9.
        if (selector != 9 || event == null) {
            return;
        }
        TecsAmountSelectionFragment screen = (TecsAmountSelectionFragment) fragment;
        // A Payment event opens the payment screen with its url, amount and account, plus the
        // signer's current value; any other non-null event navigates up.
        if (event instanceof NavigationEvent.Payment) {
            NavigationEvent.Payment payment = (NavigationEvent.Payment) event;
            screen.navigator.navigate(new TecsPaymentDirections(payment.url, payment.amount, false, payment.accountId,
                    payment.accountName, screen.getNavigationSigner().current()));
        } else {
            screen.navigator.navigateUp();
        }
    }
}
