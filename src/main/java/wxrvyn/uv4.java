package wxrvyn;

import androidx.compose.runtime.State;

/** Compose's State under the ride-type screen's name; reading its value ties the composition to it. */
public final class uv4 {
    private final State<?> state;

    uv4(State<?> state) {
        this.state = state;
    }

    public Object getValue() {
        return state.getValue();
    }
}
