/*
 * Adds the node and defaults calls to w50 and keeps two flags beside the composer. A node goes q,
 * then z when L is true or A otherwise, then property sets through zc.c0, then Q(true); the
 * restart group opened by w50.p ends with T.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The same composer under the names its decompiled callers use as Compose's ComposerImpl: {@code a0} / {@code K0}
 * read and write the remembered value, {@code Q(false)} ends a replaceable group ({@code Q(true)} a node), {@code T}
 * ends the restart group and returns its scope, or null when the group needs none; {@code q} / {@code z} / {@code A}
 * start, create and use a node, {@code v0} / {@code X} / {@code R} are the defaults group.
 */
public final class x50 extends w50 {
    /** The applier, and whether the node being started is new (read after {@code q}). */
    public hh a_4;
    /**
     * Valid only until the next q, which overwrites it.
     */
    public boolean L;
    /** Written false: the runtime's disableReusing, handed on before the node's properties are set. */
    public boolean x = true;

    x50(Composer composer) {
        super(composer);
        a_4 = new hh(composer.getApplier());
    }

    public void q() {
        composer.startReusableNode();
        L = composer.getInserting();
    }

    /**
     * Compose accepts createNode only while inserting, so call it only when L is true.
     */
    public void z(NodeConstructor factory) {
        composer.createNode(factory.constructor);
    }

    public void A() {
        composer.useNode();
    }

    public void v0() {
        composer.startDefaults();
    }

    public boolean X() {
        return composer.getDefaultsInvalid();
    }

    public void R() {
        composer.endDefaults();
    }

    /**
     * A single false in x is consumed here: disableReusing runs once and x goes back to true, so
     * the next property set keeps reuse on.
     */
    void applyReusing() {
        if (!x) {
            composer.disableReusing();
            x = true;
        }
    }

    public Object a0() {
        return g();
    }

    public void K0(Object value) {
        B(value);
    }

    /**
     * A wrong flag ends the wrong kind of group in the composer.
     */
    public void Q(boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    public gb3 T() {
        ScopeUpdateScope scope = composer.endRestartGroup();
        return scope == null ? null : new gb3(scope);
    }
}
