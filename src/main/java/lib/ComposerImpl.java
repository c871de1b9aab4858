/*
 * Keeps per-group node state for hand-written node code. The applier is read once at construction,
 * and inserting is refreshed on each startReusableNode. A written false in reusing stays until
 * ComposeUtil.updateNode passes it to the runtime and resets it.
 */
package lib;

/**
 * The composer a restart group hands its body (Compose's ComposerImpl): {@code applier} and {@code inserting} are
 * read from the runtime (the latter after {@code startReusableNode}); a written {@code reusing = false} is the
 * runtime's disableReusing, handed on before the node's properties are set.
 */
public final class ComposerImpl extends Composer {
    public UiApplier applier;
    public boolean inserting;
    public boolean reusing = true;

    ComposerImpl(androidx.compose.runtime.Composer composer) {
        super(composer);
        applier = getApplier();
    }

    @Override
    public void startReusableNode() {
        super.startReusableNode();
        // Read after the runtime starts the node, so it shows whether this node is being inserted
        // rather than reused.
        inserting = getInserting();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    /** Ends a node when {@code isNode}, else a replaceable group. */
    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endReplaceableGroup();
        }
    }

    void applyReusing() {
        if (!reusing) {
            disableReusing();
            // The reset makes one write cause one disableReusing; later node updates do not repeat
            // it until false is written again.
            reusing = true;
        }
    }
}
