/*
 * Holds ComposeUiNode's constructor as a node key, which Composer.createNode takes when a layout
 * node is inserted; LayoutNode itself cannot be instantiated.
 */
package lib;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node Compose UI creates; {@link ComposeNodeKey} is its constructor (the same as {@link wxrvyn.NodeConstructor}). */
public final class LayoutNode {
    private LayoutNode() {
    }

    public static final class ComposeNodeKey extends wxrvyn.NodeConstructor {
        ComposeNodeKey() {
            super(ComposeUiNode.Companion.getConstructor());
        }
    }
}
