package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** What creates a layout node (ComposeUiNode's constructor). */
public class v42$a {
    public final Function0<ComposeUiNode> constructor;

    public v42$a(Function0<ComposeUiNode> constructor) {
        this.constructor = constructor;
    }
}
