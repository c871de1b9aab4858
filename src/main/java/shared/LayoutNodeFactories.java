/*
 * Holds the function that creates a ComposeUiNode; the field is package-private, so only this
 * package can read it.
 */
package shared;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** What creates a layout node (ComposeUiNode's constructor). */
public final class LayoutNodeFactories {
    private LayoutNodeFactories() {
    }

    public static final class Factory {
        /**
         * Called once for each node that the layout creates.
         */
        final Function0<ComposeUiNode> constructor;

        Factory(Function0<ComposeUiNode> constructor) {
            this.constructor = constructor;
        }
    }
}
