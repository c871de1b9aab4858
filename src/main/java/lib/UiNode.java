/*
 * Gives the layouts named handles on ComposeUiNode's setters for measure policy, density, layout
 * direction and view configuration, each wrapped in an r50.Setter subclass, plus the node
 * constructor key. Each handle is a static singleton built once. SkippableUpdate and
 * NodeUpdateFactory take one of these setters to write one property of a new or reused node.
 */
package lib;

import androidx.compose.ui.node.ComposeUiNode;
import wxrvyn.r50;

/** ComposeUiNode's companion (the same as {@link wxrvyn.r50}) under the amount screen's names. */
public final class UiNode {
    private UiNode() {
    }

    public static final class Companion {
        public static final LayoutNode.ComposeNodeKey Constructor = new LayoutNode.ComposeNodeKey();
        public static final MeasurePolicySetter SetMeasurePolicy = new MeasurePolicySetter();
        public static final DensitySetter SetDensity = new DensitySetter();
        public static final DirectionSetter SetLayoutDirection = new DirectionSetter();
        public static final ViewConfigSetter SetViewConfiguration = new ViewConfigSetter();

        private Companion() {
        }

        /**
         * The setter constructors are package-private, so these static fields hold the only
         * instances. Each wraps the value of the matching ComposeUiNode.Companion getter.
         */
        public static final class MeasurePolicySetter extends r50.Setter {
            MeasurePolicySetter() {
                super(ComposeUiNode.Companion.getSetMeasurePolicy());
            }
        }

        public static final class DensitySetter extends r50.Setter {
            DensitySetter() {
                super(ComposeUiNode.Companion.getSetDensity());
            }
        }

        public static final class DirectionSetter extends r50.Setter {
            DirectionSetter() {
                super(ComposeUiNode.Companion.getSetLayoutDirection());
            }
        }

        public static final class ViewConfigSetter extends r50.Setter {
            ViewConfigSetter() {
                super(ComposeUiNode.Companion.getSetViewConfiguration());
            }
        }
    }
}
