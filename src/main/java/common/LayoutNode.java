/*
 * Holds the function Compose UI uses to construct a layout node, in a Factory field visible only
 * within the package.
 */
package common;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node Compose UI creates (ComposeUiNode); {@link Factory} is what creates it. */
public final class LayoutNode {
    private LayoutNode() {
    }

    public static final class Factory {
        /**
         * Package-private, so only code in common reads it.
         */
        final Function0<ComposeUiNode> constructor;

        Factory(Function0<ComposeUiNode> constructor) {
            this.constructor = constructor;
        }
    }
}
