package wxrvyn;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

/**
 * RxJava's {@link Single} under the app's names: {@code a} subscribes an observer, {@code f} subscribes on a scheduler,
 * {@code c} is {@code Single.just}. Every call hands on to the real Single this one wraps.
 */
public class r04<T> extends Single<T> {
    private final Single<T> source;

    public r04(Single<T> source) {
        this.source = source;
    }

    public static <T> r04<T> c(T value) {
        return new r04<>(Single.just(value));
    }

    public final void a(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    public final r04<T> f(Scheduler scheduler) {
        return new r04<>(subscribeOn(scheduler));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
