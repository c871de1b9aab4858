/*
 * Creates a composable lambda stored in the composition under the given key. The screen's block is
 * adapted by ComposableBlock.block, and the library's result is wrapped back as a ComposableBlock.
 */
package shared;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable lambdas: {@code composableLambda} remembers one; its block is a {@link Callback2} or {@link Callback3}. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableBlock composableLambda(UiComposer composer, int key, Object block) {
        return new ComposableBlock(ComposableLambdaKt.composableLambda(composer.real(), key, true, ComposableBlock.block(block)));
    }
}
