/*
 * A MutableLiveData mirrored into a SavedStateHandle key: it starts from the stored value, if
 * there is one, and writes back each setValue.
 */
package wxrvyn;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

/**
 * A value kept in the saved state (SavedStateHandle.getLiveData): it starts from the stored value and stores each one set.
 */
public final class q43<T> extends MutableLiveData<T> {
    private final SavedStateHandle handle;
    private final String key;

    q43(SavedStateHandle handle, String key) {
        this.handle = handle;
        this.key = key;
        // Checks contains first, so an absent key leaves the LiveData without a value instead of
        // setting it to null.
        if (handle.contains(key)) {
            super.setValue(handle.get(key));
        }
    }

    @Override
    public void setValue(T value) {
        // Observers are notified before the handle is written.
        super.setValue(value);
        handle.set(key, value);
    }
}
