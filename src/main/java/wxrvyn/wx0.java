package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable lambdas: {@code f} remembers one in the composition; its block is an {@link aw1} or a {@link cw1}. */
public final class wx0 {
    private wx0() {
    }

    public static l70 f(pa0 composer, int key, Object block) {
        return new l70(ComposableLambdaKt.composableLambda(composer.composer, key, true, l70.block(block)));
    }
}
