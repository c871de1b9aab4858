package wxrvyn;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

/** RxJava's Completable.fromAction under the app's name: completes once {@code action} has run. */
public final class n20 extends k20 {
    public n20(Action action) {
        super(Completable.fromAction(action));
    }
}
