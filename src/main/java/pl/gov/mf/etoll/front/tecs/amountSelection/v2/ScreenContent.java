/*
 * Each composition fetches the view model from the fragment and observes continuePossible through
 * the composer, so a new value recomposes this content. The account comes from its state holder
 * and the label from the fragment's translations. Everything is handed to
 * TecsAmountSelectionFragmentV2.AmountSelectionScreen.
 */
package pl.gov.mf.etoll.front.tecs.amountSelection.v2;

import lib.AccountData;
import lib.AmountEntry;
import lib.ComposeExt;
import lib.Composer;
import lib.Fn0;
import lib.Fn1;
import lib.Fn2;
import lib.KeyboardController;
import lib.LambdaBase;
import lib.StateHolder;
import lib.UnitValue;
import pl.gov.mf.etoll.translations.TranslationKeys;

/**
 * The amount screen for the observed account: pay is enabled once the view model can take the amount and is not
 * busy; an amount changed goes to the view model, Done hides the keyboard, pay confirms.
 */
public final class ScreenContent extends LambdaBase implements Fn2 {
    private final TecsAmountSelectionFragmentV2 fragment;
    private final StateHolder<AccountData> account;
    private final KeyboardController keyboard;
    private final StateHolder<Boolean> busy;

    public ScreenContent(TecsAmountSelectionFragmentV2 fragment, StateHolder<AccountData> account, KeyboardController keyboard,
            StateHolder<Boolean> busy) {
        super(2);
        this.fragment = fragment;
        this.account = account;
        this.keyboard = keyboard;
        this.busy = busy;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        TecsAmountSelectionFragmentV2ViewModel model = (TecsAmountSelectionFragmentV2ViewModel) fragment.requireViewModel();
        // Boolean.TRUE.equals treats a null or missing value as false, so pay starts disabled.
        boolean payable = Boolean.TRUE.equals(ComposeExt.observeAsState(model.continuePossible, composer).getValue());
        // Translated once per composition and captured, so the label lambda returns this same
        // string until the next recomposition.
        String label = fragment.translations(composer).get(TranslationKeys.TOP_UP_ACCOUNT_HINT_ANDROID);
        // Pay is enabled only when payable is true and busy is false; a busy payment disables it
        // even if the amount is acceptable.
        TecsAmountSelectionFragmentV2.AmountSelectionScreen(fragment, account.getValue(), payable && !busy.getValue(),
                (Fn0<String>) () -> label,
                (Fn1<AmountEntry, UnitValue>) entry -> {
                    model.onAmountChange(entry);
                    return UnitValue.INSTANCE;
                },
                (Fn0<UnitValue>) () -> {
                    // With no keyboard controller, Done does nothing.
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    return UnitValue.INSTANCE;
                },
                (Fn0<UnitValue>) () -> {
                    model.confirm();
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
