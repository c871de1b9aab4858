/*
 * Keeps one MutableLiveData per key in a HashMap; the handle and initial matter only on a key's
 * first request, and after that the cached object is returned.
 */
package wxrvyn;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

/** Lifecycle's {@link SavedStateHandle}, under the name view models are built with; {@code c} / {@code b} give its live values. */
public class xp3 {
    public final SavedStateHandle handle;
    private final java.util.Map<String, MutableLiveData<?>> live = new java.util.HashMap<>();

    public xp3(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** The live value under {@code key}: the handle's value, else {@code initial} when {@code hasInitial}. */
    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> c(T initial, String key, boolean hasInitial) {
        // Example: c(5, "k", true) with "k" absent from the handle makes a live value holding 5; a
        // later c(9, "k", true) returns that same object, still holding 5.
        return (MutableLiveData<T>) live.computeIfAbsent(key, k -> handle.contains(k) ? new MutableLiveData<>(handle.get(k)) : hasInitial ? new MutableLiveData<>(initial) : new MutableLiveData<>());
    }

    public <T> MutableLiveData<T> b(String key) {
        return c(null, key, false);
    }
}
