package wxrvyn;

import androidx.navigation.NavDirections;

/** Navigation's {@link NavDirections}; {@code a()} is the action id. */
public interface xn2 extends NavDirections {
    default int a() {
        return getActionId();
    }
}
