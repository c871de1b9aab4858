package wxrvyn;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableSingleObserver;

/** A Single observer built from a success and an error consumer, disposable like RxJava's own. */
public final class xa0<T> extends DisposableSingleObserver<T> implements SingleObserver<T>, Disposable {
    private final Consumer<? super T> onSuccess;
    private final Consumer<? super Throwable> onError;

    public xa0(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSuccess(T value) {
        try {
            onSuccess.accept(value);
        } catch (Throwable e) {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            onError.accept(error);
        } catch (Throwable e) {
            io.reactivex.plugins.RxJavaPlugins.onError(e);
        }
    }
}
