/*
 * An RxJava mapper that turns a ride history record into its details through
 * RideHistoryRepositoryKt.details.
 */
package wxrvyn;

import io.reactivex.functions.Function;

/** The app's merged mappers: 12 turns a recorded ride into its details' (title, rows). */
public final class Mappers implements Function<Object, Object> {
    private final int index;

    public Mappers(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        // Any value that is not a Ride fails the cast.
        return common.RideHistoryRepositoryKt.details((common.RideHistoryRepository.Ride) value);
    }
}
