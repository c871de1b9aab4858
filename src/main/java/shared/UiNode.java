/*
 * Holds ComposeUiNode's node constructor as a LayoutNodeFactories.Factory, which
 * UiComposer.createNode unwraps, and its measure policy, density, layout direction and view
 * configuration setters, each as an opaque Setter.
 */
package shared;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the vehicle selection screen's names: the node's constructor and its setters. */
public final class UiNode {
    private UiNode() {
    }

    /** What sets one of a node's properties. */
    public static final class Setter {
        /**
         * Kept untyped and package-private; only code in this package reads the block.
         */
        final Object block;

        Setter(Object block) {
            this.block = block;
        }
    }

    public static final class Setters {
        /**
         * Read once when Setters loads and shared by every node created.
         */
        public static final LayoutNodeFactories.Factory CONSTRUCTOR = new LayoutNodeFactories.Factory(ComposeUiNode.Companion.getConstructor());
        public static final Setter SET_MEASURE_POLICY = new Setter(ComposeUiNode.Companion.getSetMeasurePolicy());
        public static final Setter SET_DENSITY = new Setter(ComposeUiNode.Companion.getSetDensity());
        public static final Setter SET_LAYOUT_DIRECTION = new Setter(ComposeUiNode.Companion.getSetLayoutDirection());
        public static final Setter SET_VIEW_CONFIGURATION = new Setter(ComposeUiNode.Companion.getSetViewConfiguration());

        private Setters() {
        }
    }
}
