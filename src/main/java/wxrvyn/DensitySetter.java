/*
 * Keeps Compose's density setter for layout nodes, read when each instance is created.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the density of a layout node (ComposeUiNode.Companion.getSetDensity). */
public final class DensitySetter {
    final Object block = ComposeUiNode.Companion.getSetDensity();

    DensitySetter() {
    }
}
