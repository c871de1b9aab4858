package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's composable lambdas: {@code B} remembers one in the composition (composableLambda), {@code C} makes one
 * outside any composition (composableLambdaInstance). The block is a {@link zg1} (composer, changed) or a
 * {@link bh1} (receiver, composer, changed).
 */
public final class zc {
    private zc() {
    }

    public static a40 B(w50 composer, int key, Object block) {
        return new a40(ComposableLambdaKt.composableLambda(composer.composer, key, true, a40.block(block)));
    }

    public static a40 C(int key, Object block, boolean tracked) {
        return new a40(ComposableLambdaKt.composableLambdaInstance(key, tracked, a40.block(block)));
    }
}
