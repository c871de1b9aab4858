package wxrvyn;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/** RxJava's map operator on a Single: {@code new c14(source, mapper)} is {@code source.map(mapper)}. */
public final class c14<T, R> extends r04<R> {
    public c14(Single<T> source, Function<? super T, ? extends R> mapper) {
        super(source.map(mapper));
    }
}
