/*
 * Wraps a SavedStateHandle and hands out state values seeded from it.
 */
package common;

import androidx.lifecycle.SavedStateHandle;

/** The saved state the wizard's view models are built with; {@code getStateFlow} gives a value kept under a key. */
public final class SavedStateStore extends wxrvyn.qd4 {
    public SavedStateStore(SavedStateHandle handle) {
        super(handle);
    }

    public <T> SavedStateFlow<T> getStateFlow(T initialValue, String key, boolean hasInitialValue) {
        // A key stored in the handle wins even when its value is null; only an absent key falls
        // back to initialValue.
        return new SavedStateFlow<>(handle.contains(key) ? handle.<T>get(key) : initialValue);
    }
}
