/*
 * Forwards to Compose's runtime helpers. rememberSaveable converts between the screen's
 * MutableValueState wrapper and the bare MutableState that the library saves and restores.
 */
package shared;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose's helpers: {@code invalidApplier} throws; {@code rememberSaveable} keeps a state across recreation. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** A state kept across recreation; {@code init} makes its first value (a {@link MutableValueState}). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Object saver, String key, Callback0 init, UiComposer composer, int changed) {
        // Unwraps the MutableValueState made by init, so the library stores the bare MutableState;
        // the next statement wraps it again for the screen.
        Function0<Object> state = () -> ((MutableValueState) init.invoke()).state;
        return new MutableValueState(
                (androidx.compose.runtime.MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ?>) null, null, state, composer.real(), 0, 6));
    }
}
