package wxrvyn;

import androidx.lifecycle.SavedStateHandle;

/** Lifecycle's {@link SavedStateHandle}, under the name view models are built with; {@code c} / {@code b} give its live values. */
public class xp3 {
    public final SavedStateHandle handle;
    private final java.util.Map<String, hm2<?>> live = new java.util.HashMap<>();

    public xp3(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** The live value under {@code key}: the handle's value, else {@code initial} when {@code hasInitial}. */
    @SuppressWarnings("unchecked")
    public <T> hm2<T> c(T initial, String key, boolean hasInitial) {
        return (hm2<T>) live.computeIfAbsent(key, k -> handle.contains(k) ? new hm2<>(handle.get(k)) : hasInitial ? new hm2<>(initial) : new hm2<>());
    }

    public <T> hm2<T> b(String key) {
        return c(null, key, false);
    }
}
