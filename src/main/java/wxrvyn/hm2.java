package wxrvyn;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Lifecycle's {@link MutableLiveData}; {@code e} observes, {@code k} sets the value, {@code j} posts it to the main thread. */
public class hm2<T> extends MutableLiveData<T> {
    public hm2() {
    }

    public hm2(T value) {
        super(value);
    }

    /** The value, like getValue. */
    public T d() {
        return getValue();
    }

    /** Observes the values while {@code owner} is started, like observe. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void k(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
