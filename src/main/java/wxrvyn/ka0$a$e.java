package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the view configuration of a layout node (ComposeUiNode.Companion.getSetViewConfiguration). */
public final class ka0$a$e {
    final Object block = ComposeUiNode.Companion.getSetViewConfiguration();

    ka0$a$e() {
    }
}
