package wxrvyn;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/** Observes a LiveData while the owner is started (lifecycle's LiveData.observe). */
public final class w2 {
    private w2() {
    }

    /** The view model's coroutine scope (viewModelScope). */
    public static lf0 E(androidx.lifecycle.ViewModel viewModel) {
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        return new lf0() {
            @Override
            public kotlin.coroutines.CoroutineContext getCoroutineContext() {
                return scope.getCoroutineContext();
            }
        };
    }

    public static <T> void K(LiveData<T> liveData, LifecycleOwner owner, lg1 observer) {
        liveData.observe(owner, observer::N);
    }
}
