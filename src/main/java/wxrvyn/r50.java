/*
 * Wraps ComposeUiNode's companion in one constructor and four setters, each a function that
 * applies a value to a node, plus Property, the holder node values travel in. unwrap lets code
 * accept either a Property or a raw value.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose UI's layout node (ComposeUiNode): its companion's constructor and setters, and the values they set. */
public final class r50 {
    /**
     * a and d_3 are one instance, so either name reaches the same setters.
     */
    public static final Companion d_3 = new Companion();
    public static final Companion a = d_3;

    private r50() {
    }

    public static class Companion {
        /**
         * Each Companion instance reads these from the library once, at construction.
         */
        public final NodeConstructor b_3 = new NodeConstructor(ComposeUiNode.Companion.getConstructor());
        public final Setter e_3 = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
        public final Setter d_3 = new Setter(ComposeUiNode.Companion.getSetDensity());
        public final Setter f = new Setter(ComposeUiNode.Companion.getSetLayoutDirection());
        public final Setter g = new Setter(ComposeUiNode.Companion.getSetViewConfiguration());
    }

    /** What sets one of a node's properties. */
    public static class Setter {
        /**
         * The value type is a wildcard, so the caller must match the value to the setter; a
         * mismatch fails only when the setter runs.
         */
        public final Function2<ComposeUiNode, ?, Unit> block;

        public Setter(Function2<ComposeUiNode, ?, Unit> block) {
            this.block = block;
        }
    }

    /** A node property's value (a density, a layout direction ...) as the screens hold it. */
    public static class Property {
        public final Object value;

        public Property(Object value) {
            this.value = value;
        }

        public static Object unwrap(Object value) {
            // Example: unwrap(new g42(dir)) gives dir, and unwrap(dir) also gives dir; null stays
            // null.
            return value instanceof Property ? ((Property) value).value : value;
        }
    }
}
