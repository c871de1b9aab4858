/*
 * Wraps a Compose ComposableLambda so it can be passed both where the app expects zg1 or bh1
 * blocks and where Compose takes a content function. The app's calls pass the composer as a w50,
 * which is unwrapped before the lambda runs. Compose's calls pass the real Composer straight
 * through. block works the other way, turning an app block into a function the runtime can call.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (Compose's ComposableLambda), callable as the app's {@link zg1} / {@link bh1} and as the
 * function types Compose takes a content by ({@code @Composable () -> Unit}, {@code @Composable S.() -> Unit}).
 */
public class a40 implements zg1, bh1, Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    protected a40(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    /** The app's block as the function of its arity that the runtime invokes. */
    static Object block(Object block) {
        // Anything that is not a zg1 is treated as a bh1, so any other type throws
        // ClassCastException when the returned function is invoked.
        if (block instanceof zg1) {
            return (Function2<Composer, Integer, Object>) (composer, changed) -> ((zg1) block).n0(w50.wrap(composer), changed);
        }
        return (Function3<Object, Composer, Integer, Object>) (receiver, composer, changed) ->
                ((bh1) block).X(receiver, w50.wrap(composer), changed);
    }

    @Override
    public Object n0(Object composer, Object changed) {
        return lambda.invoke(((w50) composer).composer, (Integer) changed);
    }

    @Override
    public Object X(Object receiver, Object composer, Object changed) {
        return lambda.invoke(receiver, ((w50) composer).composer, (Integer) changed);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object receiver, Composer composer, Integer changed) {
        lambda.invoke(receiver, composer, changed);
        return Unit.INSTANCE;
    }

    /** The same remembered lambda is the same content, so Compose may skip what takes it. */
    @Override
    public boolean equals(Object other) {
        // Equality is by the identity of the wrapped lambda, so two wrappers of one lambda are
        // equal, and hashCode agrees with that.
        return other instanceof a40 && ((a40) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
