/*
 * Wraps Compose's runtime Composer and passes each group, node and slot call straight to it.
 * Results become this package's wrappers: a restart group returns a ComposerImpl, the applier a
 * UiApplier, and an empty slot Companion.Empty. Callers must pair each start with its end in
 * nesting order, as the runtime requires.
 */
package lib;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Compose's Composer under the names the amount screen calls (the same composer as {@link wxrvyn.w50});
 * {@code Companion.Empty} is the value of a slot nothing was remembered in.
 */
public class Composer extends wxrvyn.w50 {
    public static final class Companion {
        public static final EmptyMarker Empty = new EmptyMarker();

        public static final class EmptyMarker {
        }
    }

    public Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    public ComposerImpl startRestartGroup(int key) {
        // Each call makes a new ComposerImpl around the same runtime composer, so the inserting
        // and reusing fields set on one are not seen by another.
        return new ComposerImpl(composer.startRestartGroup(key));
    }

    /** Ends the restart group; null when the group needs no restart block. */
    public RestartScope endRestartGroup() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null runtime scope is returned as null, not wrapped, so callers must check it before
        // registering a block.
        return scope == null ? null : new RestartScope(scope);
    }

    public boolean getSkipping() {
        return composer.getSkipping();
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }

    public Object consume(LocalKey local) {
        return f(local);
    }

    public void startReplaceableGroup(int key) {
        composer.startReplaceableGroup(key);
    }

    public void endReplaceableGroup() {
        composer.endReplaceableGroup();
    }

    public UiApplier getApplier() {
        return new UiApplier(composer.getApplier());
    }

    public void startReusableNode() {
        composer.startReusableNode();
    }

    public boolean getInserting() {
        return composer.getInserting();
    }

    public void createNode(LayoutNode.ComposeNodeKey factory) {
        // Creates the node through the key's constructor field, which LayoutNode.ComposeNodeKey
        // takes from ComposeUiNode.
        composer.createNode(factory.constructor);
    }

    public void useNode() {
        composer.useNode();
    }

    public void disableReusing() {
        composer.disableReusing();
    }

    public void enableReusing() {
        composer.enableReusing();
    }

    public void endNode() {
        composer.endNode();
    }

    public boolean changed(Object value) {
        // Returns true when the value differs from the slot's stored one; the runtime stores the
        // new value as it compares.
        return composer.changed(value);
    }

    public Object rememberedValue() {
        Object value = composer.rememberedValue();
        // The runtime's empty marker is swapped for Companion.Empty, so callers compare with ==
        // against this package's marker.
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? Companion.Empty : value;
    }

    public void updateRememberedValue(Object value) {
        composer.updateRememberedValue(value);
    }
}
