/*
 * Builds a Row measure policy from an arrangement and a vertical alignment, wrapped as a
 * MeasureRule for the screens.
 */
package shared;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** A row's measure policy (RowKt.rowMeasurePolicy). */
public final class Rows {
    private Rows() {
    }

    public static MeasureRule rowMeasurePolicy(Arrangement.Horizontal horizontal, AlignmentTypes.Vertical vertical, UiComposer composer) {
        // real() is used so a pending disableReusing reaches the runtime first; the changed flags
        // are always 0.
        return new MeasureRule(RowKt.rowMeasurePolicy(horizontal, vertical.real, composer.real(), 0));
    }
}
