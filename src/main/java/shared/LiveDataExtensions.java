/*
 * Observes LiveData with a Kotlin Function1 as the observer, bound to a lifecycle owner.
 */
package shared;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

/** LiveData helpers under the names the decompiled screens call. */
public final class LiveDataExtensions {
    private LiveDataExtensions() {
    }

    /** Hands each value of {@code liveData} to {@code observer} while {@code owner} is started. */
    public static <T> void observe(LiveData<T> liveData, LifecycleOwner owner, Function1 observer) {
        // The method reference adapts Function1 to an Observer; LiveData removes it by itself once
        // the owner is destroyed.
        liveData.observe(owner, observer::invoke);
    }
}
