/*
 * Draws the amount screen's footer. On each invocation it reads the pay button's translated label
 * through the fragment, then draws an action button enabled by the stored flag that calls confirm
 * when tapped. The flag and callback are fixed at construction, so new values need a new
 * FooterContent.
 */
package lib;

import kotlin.Unit;
import pl.gov.mf.etoll.front.tecs.amountSelection.v2.TecsAmountSelectionFragmentV2;
import pl.gov.mf.etoll.translations.TranslationKeys;

/** The amount screen's footer: the pay button, enabled once an amount can be paid, confirming it. */
public final class FooterContent extends LambdaBase implements Fn2 {
    private final TecsAmountSelectionFragmentV2 fragment;
    private final boolean continueEnabled;
    private final Fn0<?> confirm;

    public FooterContent(TecsAmountSelectionFragmentV2 fragment, int changed, boolean continueEnabled, Fn0<?> confirm) {
        // The arity of 2 matches the composer and change-flag arguments that invoke receives as an
        // Fn2.
        super(2);
        this.fragment = fragment;
        this.continueEnabled = continueEnabled;
        this.confirm = confirm;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        shared.Components.ActionButton(fragment.translations((Composer) composer).get(TranslationKeys.TOP_UP_ACCOUNT_PAY_BUTTON), () -> {
            confirm.invoke();
            return Unit.INSTANCE;
        }, androidx.compose.ui.Modifier.Companion, continueEnabled, ((Composer) composer).composer, 0);
        return UnitValue.INSTANCE;
    }
}
