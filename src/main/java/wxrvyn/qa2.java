package wxrvyn;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** The same MutableLiveData as {@link hm2}; {@code e} observes it. */
public class qa2<T> extends hm2<T> {
    public qa2() {
    }

    public qa2(T value) {
        super(value);
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
