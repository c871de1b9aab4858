/*
 * Converts the block through l70.block, builds a Compose composable lambda from it and wraps that
 * in l70; f always tracks and keys the lambda in the current composition, while g lets the caller
 * choose tracking.
 */
package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable lambdas: {@code f} remembers one in the composition; its block is an {@link aw1} or a {@link cw1}. */
public final class wx0 {
    private wx0() {
    }

    public static l70 f(pa0 composer, int key, Object block) {
        return new l70(ComposableLambdaKt.composableLambda(composer.composer, key, true, l70.block(block)));
    }

    /** A composable lambda made outside any composition (composableLambdaInstance, its arguments reordered). */
    public static l70 g(int key, Object block, boolean tracked) {
        return new l70(ComposableLambdaKt.composableLambdaInstance(key, tracked, l70.block(block)));
    }
}
