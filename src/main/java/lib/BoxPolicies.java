/*
 * Remembers a box's measure policy for an alignment in the current composition and wraps it as a
 * LayoutPolicy, passing zero as the change flags.
 */
package lib;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A box's measure policy (BoxKt.rememberBoxMeasurePolicy). */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static LayoutPolicy box(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return new LayoutPolicy(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.composer, 0));
    }
}
