/*
 * Composer wrapper for a restart group's body that adds slot and group helpers and the state a
 * layout reads. The applier is captured at construction, and q refreshes L. x stays true until
 * code writes false; applyReusing then turns that into disableReusing before the next property is
 * set, and resets x.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer a restart group hands its body (Compose's ComposerImpl): {@code c} compares a flag, {@code b0} /
 * {@code J0} read and write the next slot, {@code R(false)} ends a replaceable group, {@code U} ends the restart group.
 * Its fields as a layout reads them: {@code a} the applier, {@code L} whether a node is being inserted (read after
 * {@link #q}), and {@code x = false} disables reusing until the node's update ends ({@link ge#e}).
 */
public final class qa0 extends pa0 {
    public final Object a;
    public boolean L;
    public boolean x = true;

    qa0(Composer composer) {
        super(composer);
        // The applier is captured once, when the wrapper is built.
        a = t();
    }

    @Override
    public void q() {
        super.q();
        // L is read right after the node starts, so it tells whether that node is being inserted
        // or reused.
        L = m();
    }

    /** Hands a written {@code x = false} on to the composer before a node's properties are set. */
    void applyReusing() {
        // Resetting x means each written false disables reusing only once.
        if (!x) {
            composer.disableReusing();
            x = true;
        }
    }

    public boolean c(boolean value) {
        return composer.changed(value);
    }

    public Object b0() {
        return g();
    }

    public void J0(Object value) {
        C(value);
    }

    public void R(boolean isNode) {
        // The flag must match the kind of group open at this point: true ends a node, false a
        // replaceable group.
        if (isNode) {
            G();
        } else {
            F();
        }
    }

    /** Ends the restart group; null when it needs no restart block. */
    public kv3 U() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Each non-null scope gets a new kv3, whose constructor registers the restart callback at
        // once.
        return scope == null ? null : new kv3(scope);
    }
}
