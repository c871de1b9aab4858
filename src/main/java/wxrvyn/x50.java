package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The same composer under the names its decompiled callers use as Compose's ComposerImpl: {@code a0} / {@code K0}
 * read and write the remembered value, {@code Q(false)} ends a replaceable group ({@code Q(true)} a node), {@code T}
 * ends the restart group and returns its scope, or null when the group needs none.
 */
public final class x50 extends w50 {
    x50(Composer composer) {
        super(composer);
    }

    public Object a0() {
        return g();
    }

    public void K0(Object value) {
        B(value);
    }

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
