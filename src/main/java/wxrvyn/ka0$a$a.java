package wxrvyn;

import androidx.compose.ui.node.ComposeUiNode;

/** What sets the density of a layout node (ComposeUiNode.Companion.getSetDensity). */
public final class ka0$a$a {
    final Object block = ComposeUiNode.Companion.getSetDensity();

    ka0$a$a() {
    }
}
