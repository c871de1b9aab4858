/*
 * Wraps LibCompose.remember in a StateHolder so callers can read and write remembered state, and
 * formats an account balance for display.
 */
package lib;

import androidx.compose.runtime.State;

/** Remembered state that survives recreation, and a balance as the amount screen shows it. */
public final class StateTools {
    private StateTools() {
    }

    /** Compose's rememberSaveable; a null saver saves the state automatically. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static StateHolder rememberSaveable(Object[] inputs, StateSaver saver, String key, Fn0 init, Composer composer, int changed) {
        // The remembered object must be a Compose State, and StateHolder.setValue also needs it
        // mutable, as Values.mutableStateOf produces.
        return new StateHolder((State) LibCompose.remember(inputs, saver, key, init, composer.composer, 0));
    }

    /** 12.5 gives "12,50 PLN"; a balance not yet known, "-". */
    public static String formatBalance(boolean initialized, double balance) {
        // String.format follows the default locale, which may already use a comma; replace then
        // finds no "." to change. For example, 7.1 gives "7,10 PLN".
        return initialized ? String.format("%.2f", balance).replace(".", ",") + " PLN" : "-";
    }
}
