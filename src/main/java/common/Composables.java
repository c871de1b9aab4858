/*
 * Static entry points that let Java screens create and remember Compose's composable lambdas.
 * Overloads taking the runtime's Composer return the runtime's ComposableLambda unchanged. Those
 * taking common.Composer adapt the block through common.ComposableLambda.block and wrap the
 * result, so the screens' Function2 blocks receive the Java wrapper. The remaining names are
 * aliases for these calls, plus padding, card and updater helpers that pass unwrapped values to
 * ComposeLibrary.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's composable lambdas, in the argument order the screens pass them. */
public final class Composables {
    private Composables() {
    }

    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        // Always tracked. The key identifies the remembered lambda at this point of the
        // composition, so recomposing the same call site returns the same instance with its block
        // updated.
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static ComposableLambda composableLambdaInstance(int key, Object block, boolean tracked) {
        // Made outside any composition, so it is not remembered. The arguments are reordered to
        // the runtime's key, tracked, block.
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /** {@link #composableLambdaInstance(int, Object, boolean)} under the name the dark mode screen calls. */
    public static ComposableLambda composableLambda(int key, Object block, boolean tracked) {
        return composableLambdaInstance(key, block, tracked);
    }

    /** A composable lambda remembered in the About screen's composition; its block is a {@link Function2}. */
    public static common.ComposableLambda composableLambda(common.Composer composer, int key, Object block) {
        // Remembered in the composition under the key. The block is adapted so that each call
        // wraps the runtime composer in common.Composer.
        return new common.ComposableLambda(ComposableLambdaKt.composableLambda(composer.real(), key, true, common.ComposableLambda.block(block)));
    }

    /** A composable lambda made outside any composition, its block an About-screen {@link Function2}. */
    public static common.ComposableLambda composableLambdaInstance(int key, Function2 block, boolean tracked) {
        // Not remembered. Each call creates a new instance around the adapted block.
        return new common.ComposableLambda(ComposableLambdaKt.composableLambdaInstance(key, tracked, common.ComposableLambda.block(block)));
    }

    /** Padding in dp; a set bit of {@code defaults} (start 1, top 2, end 4, bottom 8) takes the default, none. */
    public static Modifier paddingDefault(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        // A set default bit gives 0 dp for that side. Example: defaults 5 with start 8 and end 8
        // gives start 0, top as passed, end 0, bottom as passed.
        return new Modifier(ComposeLibrary.padding(modifier.modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** Material's Card; the About screen passes no shape and takes the default content colour and border. */
    public static void card(Modifier modifier, Object shape, long backgroundColor, float elevation, common.ComposableLambda content,
            common.Composer composer, int changed, int defaults) {
        // The background colour arrives as the raw 64-bit colour value, and ComposeLibrary.Card
        // rebuilds it into a Color.
        ComposeLibrary.Card(modifier.modifier, backgroundColor, elevation, content, composer.real(), 0);
    }

    /** Sets a property of the node being composed when it is new or its value changed (Compose's Updater.set). */
    public static void updateComposer(common.Composer composer, Object value, ComposeNode.Companion.Setter setter) {
        // The setter's block must accept the node as receiver and the value. ComposeLibrary.set
        // casts it unchecked, so a block of another shape fails only when it runs.
        ComposeLibrary.set(composer.real(), value, setter.block);
    }

    /** {@link #composableLambdaInstance(int, Function2, boolean)} under the name the ride screens call. */
    public static common.ComposableLambda lambdaInstance(int key, Function2 block, boolean tracked) {
        return composableLambdaInstance(key, block, tracked);
    }

    /** {@link #composableLambda(common.Composer, int, Object)} under the name the ride screens call. */
    public static common.ComposableLambda rememberLambda(common.Composer composer, int key, Object block) {
        return composableLambda(composer, key, block);
    }
}
