package wxrvyn;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** RxJava's {@link CompositeDisposable}; {@code b} adds a disposable. */
public final class v60 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }
}
