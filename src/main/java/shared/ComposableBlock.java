/*
 * Adapts composable lambdas between the screen's callback interfaces and the Compose runtime's
 * Function2/Function3 convention, swapping UiComposer and the runtime's Composer in each
 * direction. block() wraps a screen callback so the runtime can invoke it. A ComposableBlock
 * instance wraps what the runtime hands back, so the screen can invoke it with a UiComposer.
 */
package shared;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda (Compose's ComposableLambda) under the vehicle selection screen's name: callable as its
 * {@link Callback2} / {@link Callback3}.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposableBlock implements Callback2, Callback3 {
    private final Object lambda;

    ComposableBlock(Object lambda) {
        this.lambda = lambda;
    }

    /** The screen's block as the function the runtime invokes. */
    static Object block(Object block) {
        // Callback3 is tested first, so any object implementing both interfaces, ComposableBlock
        // included, takes the three-argument path; anything else is cast to Callback2 only when
        // the runtime invokes it, and a wrong type fails then with ClassCastException.
        if (block instanceof Callback3) {
            return (Function3<Object, Composer, Integer, Object>) (receiver, composer, changed) ->
                    ((Callback3) block).invoke(receiver, UiComposer.wrap(composer), changed);
        }
        return (Function2<Composer, Integer, Object>) (composer, changed) -> ((Callback2) block).invoke(UiComposer.wrap(composer), changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer argument must be a UiComposer, because it is unwrapped to the runtime
        // Composer before the library lambda runs.
        return ((Function2) lambda).invoke(((UiComposer) composer).real(), changed);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return ((Function3) lambda).invoke(receiver, ((UiComposer) composer).real(), changed);
    }

    @Override
    public boolean equals(Object other) {
        // Equality is identity of the wrapped lambda, which matches hashCode delegating to that
        // same object.
        return other instanceof ComposableBlock && ((ComposableBlock) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        return lambda.hashCode();
    }
}
