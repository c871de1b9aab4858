package wxrvyn;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

/** A Completable observer built from an error consumer and a completion action, disposable like RxJava's own. */
public final class zu extends DisposableCompletableObserver {
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;

    /** Completion does nothing further; errors go to {@code onError}. */
    public zu(Consumer<? super Throwable> onError) {
        this(onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION);
    }

    public zu(Consumer<? super Throwable> onError, Action onComplete) {
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable e) {
            RxJavaPlugins.onError(e);
        }
    }
}
