package shared;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import wxrvyn.lg1;

/** LiveData helpers under the names the decompiled screens call. */
public final class LiveDataExtensions {
    private LiveDataExtensions() {
    }

    /** Hands each value of {@code liveData} to {@code observer} while {@code owner} is started. */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, lg1 observer) {
        liveData.observe(owner, observer::N);
    }
}
