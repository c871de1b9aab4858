/*
 * Adapts a Kotlin Function1 to a LiveData Observer through a method reference; LiveData removes it
 * by itself once the owner is destroyed.
 */
package wxrvyn;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function1;

/** Observes a LiveData while the owner is started (lifecycle's LiveData.observe). */
public final class w2 {
    private w2() {
    }

    public static <T> void K(LiveData<T> liveData, LifecycleOwner owner, Function1 observer) {
        liveData.observe(owner, observer::invoke);
    }
}
