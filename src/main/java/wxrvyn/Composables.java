/*
 * Wraps Compose's composableLambda helpers so the block receives the app's Composer wrapper
 * instead of the runtime composer.
 */
package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/** Compose's composable lambdas over a {@link Function2} block taking ({@link Composer}, changed). */
public final class Composables {
    private Composables() {
    }

    /**
     * Each call creates a new Composer around the runtime composer, then invokes the block with
     * the same changed flags.
     */
    private static Function2<androidx.compose.runtime.Composer, Integer, Object> block(Function2 block) {
        return (composer, changed) -> block.invoke(new Composer(composer), changed);
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Function2 block) {
        // Always tracked (true); only the instance variant lets the caller choose.
        return ComposableLambdaKt.composableLambda(composer.composer, key, true, block(block));
    }

    public static ComposableLambda composableLambdaInstance(int key, Function2 block, boolean tracked) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block(block));
    }
}
