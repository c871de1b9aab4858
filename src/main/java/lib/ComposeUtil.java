/*
 * Helps the screen while it composes by hand. It offers padding modifiers whose defaults mask
 * zeroes sides, node property updates that first pass on a pending reusing flag, composable
 * lambdas built from Fn2 or Fn3 blocks through ComposableBlock.block, and a Material card.
 */
package lib;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import wxrvyn.r50;

/** Modifiers, node updates, composable lambdas and cards under the amount screen's names. */
public final class ComposeUtil {
    private ComposeUtil() {
    }

    /** Padding in dp; a set bit of {@code defaults} (start 1, top 2, end 4, bottom 8) takes none instead. */
    public static UiModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
        // Example: defaults 5 (bits 1 and 4) with 8 on every side gives start 0, top 8, end 0 and
        // bottom 8.
        return new UiModifier(common.ComposeLibrary.padding(modifier.modifier, (defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom));
    }

    /** Padding in dp, horizontal and vertical; a set bit of {@code defaults} (1, 2) takes none instead. */
    public static UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults) {
        float h = (defaults & 1) != 0 ? 0f : horizontal;
        float v = (defaults & 2) != 0 ? 0f : vertical;
        // Horizontal goes to start and end, vertical to top and bottom. Example: defaults 2 with
        // 12 and 4 gives 12, 0, 12, 0.
        return new UiModifier(common.ComposeLibrary.padding(modifier.modifier, h, v, h, v));
    }

    /** Sets a property of the node being composed when it is new or its value changed (Compose's Updater.set). */
    public static void updateNode(Composer composer, Object value, r50.Setter setter) {
        // A ComposerImpl may carry a written reusing = false. It must reach the runtime as
        // disableReusing before the property is set, and a plain Composer skips this step.
        if (composer instanceof ComposerImpl) {
            ((ComposerImpl) composer).applyReusing();
        }
        common.ComposeLibrary.set(composer.composer, r50.Property.unwrap(value), setter.block);
    }

    public static ComposableBlock composableLambda(Composer composer, int key, Object block) {
        // The key identifies this lambda in the composition, so a call site must pass the same key
        // on every recomposition to keep the same instance.
        return new ComposableBlock(ComposableLambdaKt.composableLambda(composer.composer, key, true, ComposableBlock.block(block)));
    }

    public static ComposableBlock composableLambdaInstance(int key, Object block, boolean tracked) {
        // Unlike composableLambda, this needs no composer, so it can be built outside composition;
        // the caller chooses whether it is tracked.
        return new ComposableBlock(ComposableLambdaKt.composableLambdaInstance(key, tracked, ComposableBlock.block(block)));
    }

    /** Material's Card; a null shape is the theme's. */
    public static void card(UiModifier modifier, RoundedShape shape, long background, float elevation, ComposableBlock content,
            Composer composer, int changed, int defaults) {
        // LibCompose.Card replaces a null shape with MaterialTheme.shapes.medium. The background
        // is a packed colour that LibCompose.color decodes.
        LibCompose.Card(modifier.modifier, shape == null ? null : shape.shape, background, elevation, content, composer.composer, 0);
    }
}
