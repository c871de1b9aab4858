/*
 * Wraps the runtime composer so that every call first passes through real(), which forwards a
 * pending disableReusing exactly once. The structural calls then refresh the applier and inserting
 * fields. Restart groups come back wrapped as ComposerImpl and ScopeUpdate, and a
 * StaticCompositionLocal is unwrapped before consume. The shared state is reusing and
 * reusingEnabled: writing reusing = false queues the disable, real() applies it, and enableReusing
 * clears both.
 */
package common;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose's Composer under the names the About screen calls (the same composer as {@link wxrvyn.w50}): the fields
 * {@code applier} and {@code inserting} are read from the runtime after each call; a written {@code reusing = false}
 * is the runtime's disableReusing, handed on before the next call. {@code Composer.Companion.getEmpty()} is what an
 * empty slot holds.
 */
public class Composer extends wxrvyn.w50 {
    public static final class Companion {
        private Companion() {
        }

        public static Object getEmpty() {
            return androidx.compose.runtime.Composer.Companion.getEmpty();
        }
    }

    public Applier<?> applier;
    public boolean inserting;
    public boolean reusing = true;
    /**
     * Tracks whether the runtime still has reusing on, so real() does not call disableReusing
     * again on every call.
     */
    private boolean reusingEnabled = true;

    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
        // Reads applier and inserting at once so that both are valid before the first call.
        refresh();
    }

    /** The runtime's composer, once a pending {@code reusing = false} has reached it. */
    public androidx.compose.runtime.Composer real() {
        // Example: after reusing = false, the first call disables reusing and sets reusingEnabled
        // to false. Later calls then pass straight through until enableReusing.
        if (!reusing && reusingEnabled) {
            composer.disableReusing();
            reusingEnabled = false;
        }
        return composer;
    }

    /**
     * Only the constructor, endReplaceableGroup, startNode and createNode call this, so the two
     * fields show the state after the last of those calls.
     */
    private void refresh() {
        applier = composer.getApplier();
        inserting = composer.getInserting();
    }

    public ComposerImpl startRestartGroup(int key) {
        return new ComposerImpl(real().startRestartGroup(key));
    }

    /** Ends the restart group; null when the group needs no restart block. */
    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = real().endRestartGroup();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    public boolean changed(Object value) {
        return real().changed(value);
    }

    public boolean changed(boolean value) {
        return real().changed(value);
    }

    public boolean skipping() {
        return real().getSkipping();
    }

    public boolean getSkipping() {
        return skipping();
    }

    public boolean isSkipping() {
        return skipping();
    }

    public Object rememberedValue() {
        return real().rememberedValue();
    }

    public void updateRememberedValue(Object value) {
        real().updateRememberedValue(value);
    }

    public void endReplaceableGroup() {
        endReplaceableGroup(false);
    }

    public void skipToGroupEnd() {
        real().skipToGroupEnd();
    }

    public Object consume(CompositionLocal<?> local) {
        return real().consume(local);
    }

    public Object consume(StaticCompositionLocal local) {
        return consume(local.local);
    }

    public void startReplaceableGroup(int key) {
        real().startReplaceableGroup(key);
    }

    /** Ends a node when {@code isNode}, else a replaceable group. */
    public void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            real().endNode();
        } else {
            real().endReplaceableGroup();
        }
        // Ending a node or a group can change the applier's current node and whether the runtime
        // is inserting, so the fields are read again.
        refresh();
    }

    /** Starts a reusable node group. */
    public void startNode() {
        real().startReusableNode();
        refresh();
    }

    public void createNode(LayoutNode.Factory factory) {
        real().createNode(factory.constructor);
        refresh();
    }

    public void useNode() {
        real().useNode();
    }

    public void enableReusing() {
        real().enableReusing();
        // Resets both flags so that a later reusing = false disables the runtime's reusing again.
        reusing = reusingEnabled = true;
    }
}
