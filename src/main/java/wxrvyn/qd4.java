/*
 * Builds saved-state LiveData values from the handle that is passed up to xp3.
 */
package wxrvyn;

import androidx.lifecycle.SavedStateHandle;

/** The saved state a ride configuration view model is built with (SavedStateHandle): {@code b} is a value's LiveData. */
public class qd4 extends xp3 {
    public qd4(SavedStateHandle handle) {
        super(handle);
    }

    public <T> q43<T> b(String key) {
        // Each call returns a new q43; two of them for the same key share the stored value only
        // through the handle.
        return new q43<>(handle, key);
    }
}
