/*
 * Keeps Compose's setter for a layout node's view configuration, read once when the object is
 * made.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the view configuration of a layout node (ComposeUiNode.Companion.getSetViewConfiguration). */
public final class ViewConfigurationSetter {
    final Object block = ComposeUiNode.Companion.getSetViewConfiguration();

    ViewConfigurationSetter() {
    }
}
