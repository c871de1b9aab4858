/*
 * Draws ResetPinCodeScreen for the fragment's view model. It reads the attempts count from state
 * on each invocation, so the screen shows the current count whenever this callback runs again.
 */
package pl.gov.mf.etoll.front.security.resettounlock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import common.SecurityViewsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The PIN reset under its toolbar: the recovery password field, its button and the attempts left ({@code state}). */
final class ResetPinCodeContent implements Function2<Composer, Integer, Unit> {
    private final SecurityResetPinCodeToUnlockFragment fragment;
    private final State<Integer> state;

    ResetPinCodeContent(SecurityResetPinCodeToUnlockFragment fragment, State<Integer> state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // state is read inside the call, so Compose tracks the read in this scope. The cast
        // expects a SecurityResetPinCodeToUnlockViewModel.
        SecurityViewsKt.ResetPinCodeScreen((SecurityResetPinCodeToUnlockViewModel) fragment.getViewModel(), state.getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
