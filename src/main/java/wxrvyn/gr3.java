package wxrvyn;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** RxJava's schedulers: {@code b} is the io scheduler. */
public final class gr3 {
    public static final Scheduler b = Schedulers.io();

    private gr3() {
    }
}
