/*
 * Static helpers that unwrap their wrapped arguments before calling Compose or ComposeLibrary and
 * rewrap the results; B and C pass the block through a40.block first.
 */
package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose's composable lambdas: {@code B} remembers one in the composition (composableLambda), {@code C} makes one
 * outside any composition (composableLambdaInstance). The block is a {@link zg1} (composer, changed) or a
 * {@link bh1} (receiver, composer, changed). {@code V} pads a modifier, {@code c0} sets a node's property.
 */
public final class zc {
    private zc() {
    }

    public static a40 B(w50 composer, int key, Object block) {
        return new a40(ComposableLambdaKt.composableLambda(composer.composer, key, true, a40.block(block)));
    }

    /** Padding in dp, horizontal and vertical; a set bit of {@code defaults} (1, 2) takes none instead. */
    public static vk2 V(vk2 modifier, float horizontal, float vertical, int defaults) {
        // Bit 1 zeroes both horizontal sides and bit 2 both vertical sides: V(m, 8f, 4f, 1) passes
        // 0, 4, 0, 4 to the padding call.
        return new vk2(common.ComposeLibrary.padding(modifier.modifier, (defaults & 1) != 0 ? 0f : horizontal,
                (defaults & 2) != 0 ? 0f : vertical, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical));
    }

    /** Sets a property of the node being composed when it is new or its value changed (Compose's Updater.set). */
    public static void c0(x50 composer, Object value, r50.Setter setter) {
        // Runs before the set, so a false left in x turns reuse off for this one write.
        composer.applyReusing();
        // The value passes through r50.Property.unwrap before the set, so wrapped properties such
        // as vn0 can be handed in.
        common.ComposeLibrary.set(composer.composer, r50.Property.unwrap(value), setter.block);
    }

    public static a40 C(int key, Object block, boolean tracked) {
        return new a40(ComposableLambdaKt.composableLambdaInstance(key, tracked, a40.block(block)));
    }
}
