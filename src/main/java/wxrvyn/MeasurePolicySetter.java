/*
 * Keeps Compose's measure policy setter for layout nodes, read when each instance is created.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the measure policy of a layout node (ComposeUiNode.Companion.getSetMeasurePolicy). */
public final class MeasurePolicySetter {
    final Object block = ComposeUiNode.Companion.getSetMeasurePolicy();

    MeasurePolicySetter() {
    }
}
