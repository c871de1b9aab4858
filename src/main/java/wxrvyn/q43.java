package wxrvyn;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

/**
 * A value kept in the saved state (SavedStateHandle.getLiveData): it starts from the stored value and stores each one set;
 * built without a handle, a plain MutableLiveData.
 */
public final class q43<T> extends MutableLiveData<T> {
    private final SavedStateHandle handle;
    private final String key;

    public q43() {
        this(null, null);
    }

    public q43(T value) {
        this(null, null);
        super.setValue(value);
    }

    q43(SavedStateHandle handle, String key) {
        this.handle = handle;
        this.key = key;
        if (handle != null && handle.contains(key)) {
            super.setValue(handle.get(key));
        }
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
        if (handle != null) {
            handle.set(key, value);
        }
    }
}
