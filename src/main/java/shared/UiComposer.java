/*
 * Each wrap call makes a new wrapper with its own reuse flags and snapshots, so state set on one
 * wrapper is not seen by another over the same composer. Calls that reach the runtime go through
 * real(), which sends a pending disableReusing first; calls that may change node or insertion
 * state refresh the applier and inserting fields afterwards.
 */
package shared;

import androidx.compose.runtime.Composer;

/**
 * Compose's Composer under the names the vehicle selection screen calls (see {@link wxrvyn.pa0} for the same composer
 * under other names). The fields {@code applier} and {@code inserting} are read from the runtime after each call; a
 * written {@code reusing = false} is the runtime's disableReusing, handed on before the next call.
 * {@code UiComposer.Companion.EMPTY} stands for an empty slot.
 */
public class UiComposer {
    public static final class Companion {
        public static final class Empty {
            Empty() {
            }
        }

        /**
         * Shared sentinel that rememberedValue returns for the runtime's empty slot; compare it by
         * identity.
         */
        public static final Empty EMPTY = new Empty();

        private Companion() {
        }
    }

    public Object applier;
    public boolean inserting;
    public boolean reusing = true;
    /**
     * Whether the runtime still has reuse enabled, as far as this wrapper knows; it keeps
     * disableReusing from being sent twice.
     */
    private boolean reusingEnabled = true;
    final Composer composer;

    UiComposer(Composer composer) {
        this.composer = composer;
        // Fills the snapshots so applier and inserting are valid before any call.
        refresh();
    }

    public static UiComposer wrap(Composer composer) {
        return new UiComposer(composer);
    }

    /** The runtime's composer, once a pending {@code reusing = false} has reached it. */
    Composer real() {
        // Trace: reusing=false with reusingEnabled=true sends disableReusing once and clears
        // reusingEnabled; a second call sees false and skips it.
        if (!reusing && reusingEnabled) {
            composer.disableReusing();
            reusingEnabled = false;
        }
        return composer;
    }

    private void refresh() {
        applier = getApplier();
        inserting = composer.getInserting();
    }

    public UiComposerImpl startRestartGroup(int key) {
        return new UiComposerImpl(real().startRestartGroup(key));
    }

    public boolean getSkipping() {
        return real().getSkipping();
    }

    public void skipToGroupEnd() {
        real().skipToGroupEnd();
    }

    public boolean changed(Object value) {
        return real().changed(value);
    }

    public void startReplaceableGroup(int key) {
        real().startReplaceableGroup(key);
    }

    public Object rememberedValue() {
        Object value = real().rememberedValue();
        // Any other value, null included, passes through as it is.
        return value == Composer.Companion.getEmpty() ? Companion.EMPTY : value;
    }

    public void updateRememberedValue(Object value) {
        real().updateRememberedValue(value);
    }

    public void endReplaceableGroup() {
        real().endReplaceableGroup();
        // The snapshots are refreshed after the runtime call so screens read current values.
        refresh();
    }

    public Object consume(CompositionLocalKey local) {
        return local.read(real());
    }

    /** The applier, as the layout check sees it. */
    public Object getApplier() {
        // Reads the runtime directly, not through real(); it tells only null or not, with a new
        // NodeApplier each call, so two reads never match by identity.
        return composer.getApplier() == null ? null : new NodeApplier();
    }

    public void startReusableNode() {
        real().startReusableNode();
        refresh();
    }

    public boolean getInserting() {
        return composer.getInserting();
    }

    public void createNode(LayoutNodeFactories.Factory factory) {
        real().createNode(factory.constructor);
        refresh();
    }

    public void useNode() {
        real().useNode();
    }

    public void disableReusing() {
        // Sets the flag, then real() sends it to the runtime at once.
        reusing = false;
        real();
    }

    void enableReusing() {
        real().enableReusing();
        // Both flags return to true, so a later disableReusing is sent again.
        reusing = reusingEnabled = true;
    }
}
