/*
 * Wraps Compose's remembered box measure policy in a MeasureRule, passing the real composer and 0
 * as the changed flags.
 */
package shared;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** A box's measure policy (BoxKt.rememberBoxMeasurePolicy). */
public final class Boxes {
    private Boxes() {
    }

    public static MeasureRule boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, UiComposer composer) {
        return new MeasureRule(BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.real(), 0));
    }
}
