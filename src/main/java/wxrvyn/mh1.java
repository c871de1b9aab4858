package wxrvyn;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

/**
 * RxJava's function adapters: {@code a} turns a two-argument function into one over the array a zip collects;
 * {@code d} is the missing-error handler.
 */
public final class mh1 {
    public static final io.reactivex.functions.Consumer<Throwable> d = io.reactivex.internal.functions.Functions.ON_ERROR_MISSING;

    private mh1() {
    }

    @SuppressWarnings("unchecked")
    public static final class a<T1, T2, R> implements Function<Object[], R> {
        private final BiFunction<? super T1, ? super T2, ? extends R> function;

        public a(BiFunction<? super T1, ? super T2, ? extends R> function) {
            this.function = function;
        }

        @Override
        public R apply(Object[] values) throws Exception {
            return function.apply((T1) values[0], (T2) values[1]);
        }
    }
}
