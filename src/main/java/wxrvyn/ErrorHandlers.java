/*
 * An RxJava error consumer that turns off the ride summary's loading flag, for id 15 only.
 */
package wxrvyn;

import io.reactivex.functions.Consumer;
import pl.gov.mf.etoll.front.ridesummary.RideSummaryViewModel;

/** The app's merged error handlers; 15: the ride summary's cleanup failed, so it stops loading. */
public final class ErrorHandlers implements Consumer<Throwable> {
    private final int id;
    private final Object target;

    public ErrorHandlers(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        // Any other id throws IllegalArgumentException; for 15, postValue lets the flag be set
        // from a non-main thread.
        if (id != 15) {
            throw new IllegalArgumentException("ErrorHandlers " + id);
        }
        ((RideSummaryViewModel) target).isLoading.postValue(Boolean.FALSE);
    }
}
