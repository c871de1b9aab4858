package wxrvyn;

import io.reactivex.Scheduler;
import io.reactivex.Single;

/** RxJava's observeOn on a Single: {@code new d14(source, scheduler)} is {@code source.observeOn(scheduler)}. */
public final class d14<T> extends r04<T> {
    public d14(Single<T> source, Scheduler scheduler) {
        super(source.observeOn(scheduler));
    }
}
