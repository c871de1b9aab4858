package wxrvyn;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * RxJava's {@link CompositeDisposable}; {@code b} adds a disposable. {@code e} is a body the compiler inlined: a layout
 * node's four setters with reusing off, and the updater its materializer takes.
 */
public final class v60 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void dispose() {
        disposables.dispose();
    }

    public static Object e(pa0 c1, pa0 c2, u03 measurePolicy, ka0$a$c s1, pa0 c3, i11 density, ka0$a$a s2, pa0 c4,
            xj2 layoutDirection, ka0$a$b s3, pa0 c5, gk5 viewConfiguration, ka0$a$e s4, pa0 c6) {
        c1.s();
        t82.q(c2, measurePolicy, s1);
        t82.q(c3, density, s2);
        t82.q(c4, layoutDirection, s3);
        return ge.e(c5, viewConfiguration, s4, c6);
    }
}
