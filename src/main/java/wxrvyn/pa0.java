/*
 * Wraps a Composer and maps each short method onto one runtime call, so that screen code can drive
 * groups, slots, locals and nodes. Every group or node that is started must be ended in reverse
 * order, and g and C act on the slot at the composer's current position.
 */
package wxrvyn;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;

/**
 * Compose's Composer under the names the ride-type screen calls: {@code p} starts a restart group, {@code r} tells
 * whether it may skip, {@code x} skips to the group's end, {@code H} compares a value, {@code e} / {@code F} start and
 * end a replaceable group, {@code g} / {@code C} read and write the remembered value ({@code pa0.a.a} stands for the
 * empty slot), {@code f} reads a composition local, {@code t} / {@code m} the applier and whether it inserts,
 * {@code q} / {@code A} / {@code B} / {@code G} start, create, reuse and end a node, {@code s} disables reusing.
 */
public class pa0 {
    /** Holds the empty slot's stand-in ({@code pa0.a.a}). */
    public static final class Slots {
        public final EmptySlot a = new EmptySlot();
    }

    /**
     * There is one Slots instance, so a.a is a single fixed object that callers can compare by
     * identity.
     */
    public static final Slots a = new Slots();

    public final Composer composer;

    pa0(Composer composer) {
        this.composer = composer;
    }

    /**
     * Each call creates a new wrapper; wrappers are not cached.
     */
    public static pa0 wrap(Composer composer) {
        return new pa0(composer);
    }

    public qa0 p(int key) {
        // Returns a qa0 around the composer that the runtime hands back, so the body gets the
        // restart-group helpers.
        return new qa0(composer.startRestartGroup(key));
    }

    public boolean r() {
        return composer.getSkipping();
    }

    public void x() {
        composer.skipToGroupEnd();
    }

    public boolean H(Object value) {
        return composer.changed(value);
    }

    public void e(int key) {
        composer.startReplaceableGroup(key);
    }

    public Object g() {
        Object value = composer.rememberedValue();
        // The runtime's empty marker comes back as a.a, so callers can test for an empty slot
        // without touching Composer; any other value, including null, passes through unchanged.
        return value == Composer.Companion.getEmpty() ? a.a : value;
    }

    public void C(Object value) {
        // Usually follows g at the same slot: read first, then write when a.a came back.
        composer.updateRememberedValue(value);
    }

    public void F() {
        composer.endReplaceableGroup();
    }

    public void G() {
        composer.endNode();
    }

    public Object f(sw4 local) {
        // The local's own read also converts the value into the screen's type.
        return local.read(composer);
    }

    /** The applier, as the layout check sees it. */
    public Object t() {
        Applier<?> applier = composer.getApplier();
        // A non-null applier is wrapped in cj, and a null one stays null.
        return applier == null ? null : new cj(applier);
    }

    public void q() {
        // Must be followed by A or B to create or reuse the node, and later by G to end it.
        composer.startReusableNode();
    }

    public boolean m() {
        // True while new content is being inserted; this decides between A and B.
        return composer.getInserting();
    }

    public void A(NodeConstructor factory) {
        composer.createNode(factory.constructor);
    }

    public void B() {
        composer.useNode();
    }

    public void s() {
        composer.disableReusing();
    }
}
