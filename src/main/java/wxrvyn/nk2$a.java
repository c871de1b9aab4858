package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** What creates a layout node (ComposeUiNode's constructor). */
public final class nk2$a {
    final Function0<ComposeUiNode> constructor;

    nk2$a(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }
}
