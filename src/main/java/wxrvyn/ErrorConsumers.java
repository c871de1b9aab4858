/*
 * An RxJava error consumer that logs the throwable as a warning, with its index in the message.
 */
package wxrvyn;

import io.reactivex.functions.Consumer;

/** The app's merged error consumers: 17 logs a ride's details that could not be read. */
public final class ErrorConsumers implements Consumer<Throwable> {
    private final int index;

    public ErrorConsumers(int index) {
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        // It only logs, so the error is absorbed rather than rethrown.
        android.util.Log.w("ErrorConsumers", "error " + index, error);
    }
}
