/*
 * Gives the About screen's node-building code Compose UI's node constructor and its four property
 * setters as fixed singletons. Each Setter subclass wraps the matching function from
 * ComposeUiNode's companion in its block field. CONSTRUCTOR wraps the companion's constructor in a
 * LayoutNode.Factory, and Composer.createNode hands that factory's constructor to the runtime. All
 * of them are built once, when Companion is first loaded.
 */
package common;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the About screen's names: the node's constructor and its setters. */
public final class ComposeNode {
    public static final Companion COMPANION = new Companion();

    private ComposeNode() {
    }

    public static final class Companion {
        /** What sets one of a node's properties. */
        public static class Setter {
            /**
             * Takes the node and the new value and applies the value. The value type is left open
             * so this one field can hold each setter's different function.
             */
            final kotlin.jvm.functions.Function2<ComposeUiNode, ?, kotlin.Unit> block;

            Setter(kotlin.jvm.functions.Function2<ComposeUiNode, ?, kotlin.Unit> block) {
                this.block = block;
            }
        }

        public static final class SetMeasurePolicy extends Setter {
            SetMeasurePolicy() {
                super(ComposeUiNode.Companion.getSetMeasurePolicy());
            }
        }

        public static final class SetDensity extends Setter {
            SetDensity() {
                super(ComposeUiNode.Companion.getSetDensity());
            }
        }

        public static final class SetLayoutDirection extends Setter {
            SetLayoutDirection() {
                super(ComposeUiNode.Companion.getSetLayoutDirection());
            }
        }

        public static final class SetViewConfiguration extends Setter {
            SetViewConfiguration() {
                super(ComposeUiNode.Companion.getSetViewConfiguration());
            }
        }

        /**
         * Composer.createNode reads this factory's constructor field, so nodes created through it
         * are ComposeUiNode's own kind.
         */
        public static final LayoutNode.Factory CONSTRUCTOR = new LayoutNode.Factory(ComposeUiNode.Companion.getConstructor());
        public static final SetMeasurePolicy SET_MEASURE_POLICY = new SetMeasurePolicy();
        public static final SetDensity SET_DENSITY = new SetDensity();
        public static final SetLayoutDirection SET_LAYOUT_DIRECTION = new SetLayoutDirection();
        public static final SetViewConfiguration SET_VIEW_CONFIGURATION = new SetViewConfiguration();

        private Companion() {
        }
    }
}
