/*
 * Two composition helpers: one creates a MutableInteractionSource and stores it in the current
 * slot, the other runs a layout materializer and opens the groups of its content.
 */
package wxrvyn;

import androidx.compose.foundation.interaction.InteractionSourceKt;

/**
 * Bodies the compiler inlined: {@code a} remembers a new interaction source in the slot at hand, {@code b} runs a
 * layout node's materializer and opens the two groups of its content.
 */
public final class mr {
    private mr() {
    }

    public static n43 a(qa0 composer) {
        // Writes the new source with J0 and returns it without reading the slot first.
        n43 source = new n43(InteractionSourceKt.MutableInteractionSource());
        composer.J0(source);
        return source;
    }

    public static void b(int changed, l70 materializer, Object updater, pa0 composer, int nodeKey, int contentKey) {
        // The updater is passed as the materializer's receiver; the groups open after it, so the
        // content nests inside them.
        materializer.K(updater, composer, changed);
        // nodeKey opens before contentKey, so the two groups must be closed in the reverse order.
        composer.e(nodeKey);
        composer.e(contentKey);
    }
}
