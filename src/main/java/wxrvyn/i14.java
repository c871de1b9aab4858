package wxrvyn;

import io.reactivex.SingleSource;

/** RxJava's {@link SingleSource} under the app's name. */
public interface i14<T> extends SingleSource<T> {
}
