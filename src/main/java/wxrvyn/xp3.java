package wxrvyn;

import androidx.lifecycle.SavedStateHandle;

/** Lifecycle's {@link SavedStateHandle}, under the name view models are built with. */
public final class xp3 {
    public final SavedStateHandle handle;

    public xp3(SavedStateHandle handle) {
        this.handle = handle;
    }
}
