/*
 * Adapts a Compose lambda object to the app's block interfaces and to the Kotlin function types,
 * casting it to Function2 or Function3 as each call needs. block goes the other way: it turns an
 * app block into a function the runtime can invoke, wrapping column scopes and composers along the
 * way.
 */
package wxrvyn;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (Compose's ComposableLambda) under the ride-type screen's name, callable as its {@link aw1} /
 * {@link cw1} and as the function types Compose takes a content by. A column scope reaches the app's block as a
 * {@link g50}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class l70 implements aw1<Object, Object, Unit>, cw1, Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    // The lambda is held as Object and cast on each call, so calling it with the wrong arity
    // throws ClassCastException.
    private final Object lambda;

    l70(Object lambda) {
        this.lambda = lambda;
    }

    /** The app's block as the function the runtime invokes. */
    static Object block(Object block) {
        // A cw1 block takes a receiver, so it becomes a three-argument function; any other block
        // is cast to aw1 and becomes a two-argument one.
        if (block instanceof cw1) {
            return (Function3<Object, Composer, Integer, Object>) (receiver, composer, changed) -> ((cw1) block).K(
                    receiver instanceof ColumnScope ? new g50((ColumnScope) receiver) : receiver, pa0.wrap(composer), changed);
        }
        // A block that is neither a cw1 nor an aw1 fails only when the function is invoked, at the
        // aw1 cast.
        return (Function2<Composer, Integer, Object>) (composer, changed) -> ((aw1) block).p0(pa0.wrap(composer), changed);
    }

    @Override
    public Unit p0(Object composer, Object changed) {
        ((Function2) lambda).invoke(((pa0) composer).composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Object K(Object receiver, Object composer, Object changed) {
        // Unlike p0, this returns the lambda's own result instead of Unit.
        return ((Function3) lambda).invoke(receiver, ((pa0) composer).composer, changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ((Function2) lambda).invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, Composer composer, Integer changed) {
        ((Function3) lambda).invoke(receiver, composer, changed);
        return Unit.INSTANCE;
    }

    /** The same remembered lambda is the same content, so Compose may skip what takes it. */
    @Override
    public boolean equals(Object other) {
        // Compares the wrapped lambdas by identity, so two wrappers around the same object are
        // equal.
        return other instanceof l70 && ((l70) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        // Uses the lambda's own hash, which keeps it consistent with equals comparing the same
        // object.
        return lambda.hashCode();
    }
}
