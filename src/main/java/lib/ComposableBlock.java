/*
 * Wraps a ComposableLambda. It also turns a screen's Fn2 or Fn3 block into the Function2 or
 * Function3 that the runtime invokes, wrapping the runtime composer in a new Composer on each
 * call.
 */
package lib;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (the same as {@link wxrvyn.a40}) whose block is an amount-screen {@link Fn2} (composer,
 * changed) or {@link Fn3} (receiver, composer, changed).
 */
public final class ComposableBlock extends wxrvyn.a40 {
    ComposableBlock(ComposableLambda lambda) {
        super(lambda);
    }

    /** The block as the runtime invokes it: with its composer. */
    @SuppressWarnings("unchecked")
    static Object block(Object block) {
        // Only an Fn3 gets a receiver. Anything else is cast to Fn2 inside the returned lambda, so
        // a block of another type fails with ClassCastException when it is invoked, not here.
        if (block instanceof Fn3) {
            return (Function3<Object, androidx.compose.runtime.Composer, Integer, Object>) (receiver, composer, changed) ->
                    ((Fn3<Object, Object, Object, Object>) block).invoke(receiver, new Composer(composer), changed);
        }
        return (Function2<androidx.compose.runtime.Composer, Integer, Object>) (composer, changed) ->
                ((Fn2<Object, Object, Object>) block).invoke(new Composer(composer), changed);
    }
}
