/*
 * Keeps Compose's layout direction setter for layout nodes, read when each instance is created.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the layout direction of a layout node (ComposeUiNode.Companion.getSetLayoutDirection). */
public final class LayoutDirectionSetter {
    final Object block = ComposeUiNode.Companion.getSetLayoutDirection();

    LayoutDirectionSetter() {
    }
}
