package wxrvyn;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's schedulers: {@code a()} is the main thread. */
public final class xa {
    private xa() {
    }

    public static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
