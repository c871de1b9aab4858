/*
 * Obtains a remembered box measure policy for an alignment and wraps it for the node setters.
 */
package wxrvyn;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A box's measure policy (BoxKt.rememberBoxMeasurePolicy). */
public final class kv {
    private kv() {
    }

    public static u03 c(Alignment alignment, boolean propagateMinConstraints, pa0 composer) {
        // propagateMinConstraints true passes the box's minimum constraints on to its children,
        // and the changed flags are always 0.
        return new u03(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.composer, 0));
    }
}
