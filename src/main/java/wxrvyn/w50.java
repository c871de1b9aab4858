/*
 * Thin pass-through over one Composer: each method makes one matching Composer call, and the class
 * holds no state but the composer. Callers keep Compose's pairing rules: every e ends with E, and
 * the group p opens is closed through the x50 it returns.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;

/**
 * Compose's {@link Composer} under the names the decompiled screens call: {@code p} starts a restart group,
 * {@code r} tells whether the composer may skip, {@code w} skips to the group's end, {@code e} / {@code E} start and
 * end a replaceable group, {@code G} compares a value with the one stored, {@code g} / {@code B} read and write the
 * remembered value, {@code f} reads a composition local; {@code w50.a.a} is the empty slot value
 * (Composer.Companion.Empty).
 */
public class w50 {
    public static final class Companion {
        /**
         * Read once at class load; g returns it for a slot holding nothing yet, which is when a
         * caller computes a value and stores it with B.
         */
        public final Object a = Composer.Companion.getEmpty();
    }

    public static final Companion a = new Companion();

    public final Composer composer;

    protected w50(Composer composer) {
        this.composer = composer;
    }

    public static x50 wrap(Composer composer) {
        return new x50(composer);
    }

    /**
     * The Composer that startRestartGroup returns goes into a new x50, whose T must end this
     * group.
     */
    public x50 p(int key) {
        return wrap(composer.startRestartGroup(key));
    }

    public boolean r() {
        return composer.getSkipping();
    }

    public void w() {
        composer.skipToGroupEnd();
    }

    public void e(int key) {
        composer.startReplaceableGroup(key);
    }

    public void E() {
        composer.endReplaceableGroup();
    }

    public boolean G(Object value) {
        return composer.changed(value);
    }

    public Object g() {
        return composer.rememberedValue();
    }

    public void B(Object value) {
        composer.updateRememberedValue(value);
    }

    /** The value of a composition local here, as the screen takes it. */
    public Object f(b74 local) {
        return local.read(composer.consume(local.local));
    }
}
