package wxrvyn;

import kotlin.jvm.internal.Lambda;

/** Kotlin's {@link Lambda} under the name the ride-type screen's lambdas extend. */
@SuppressWarnings("rawtypes")
public abstract class wi2<R> extends Lambda {
    protected wi2(int arity) {
        super(arity);
    }
}
