package wxrvyn;

import androidx.lifecycle.MutableLiveData;

/** Lifecycle's {@link MutableLiveData}; {@code k} sets the value, {@code j} posts it to the main thread. */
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

    public void k(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
