package wxrvyn;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/** RxJava's {@link Completable} under the app's name: {@code a} subscribes an observer to the Completable it wraps. */
public class k20 extends Completable {
    private final Completable source;

    public k20(Completable source) {
        this.source = source;
    }

    public void a(CompletableObserver observer) {
        subscribe(observer);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
