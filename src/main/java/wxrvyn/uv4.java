/*
 * Adapts a Compose State to z43, casting each read value to T unchecked, so a wrong T fails only
 * where the caller uses the value; setValue needs a MutableState and throws ClassCastException
 * otherwise.
 */
package wxrvyn;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/** Compose's State under the ride-type screen's name; reading its value ties the composition to it. */
public final class uv4<T> implements z43<T> {
    private final State<?> state;

    uv4(State<?> state) {
        this.state = state;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        return (T) state.getValue();
    }

    /** Sets the value of a mutable state. */
    @SuppressWarnings("unchecked")
    public void setValue(T value) {
        ((MutableState<T>) state).setValue(value);
    }
}
