/*
 * Holds the caller's function for creating a new ComposeUiNode; nothing here invokes it.
 */
package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** What creates a layout node (ComposeUiNode's constructor). */
public class NodeConstructor {
    public final Function0<ComposeUiNode> constructor;

    public NodeConstructor(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }
}
