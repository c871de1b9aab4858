/*
 * Wraps the composer a restart group returns, adding slot access and group ends; endRestartGroup
 * turns the runtime's scope into a RestartScope whose block the caller sets.
 */
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer a restart group hands its body (Compose's ComposerImpl): {@code nextSlot} / {@code updateValue} read
 * and write the slot at hand, {@code end(false)} ends a replaceable group ({@code end(true)} a node).
 */
public final class UiComposerImpl extends UiComposer {
    UiComposerImpl(Composer composer) {
        super(composer);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void end(boolean isNode) {
        if (isNode) {
            real().endNode();
        } else {
            // A replaceable group end also refreshes the snapshots; ending a node does not.
            endReplaceableGroup();
        }
    }

    /** Ends the restart group; null when it needs no restart block. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = real().endRestartGroup();
        // Callers must handle null, and must set block on a non-null result for recomposition to
        // do anything.
        return scope == null ? null : new RestartScope(scope);
    }
}
