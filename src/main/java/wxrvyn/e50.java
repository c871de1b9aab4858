/*
 * Builds a column's measure policy from a vertical arrangement and a horizontal alignment, wraps
 * it in u03, and passes changed flags of 0.
 */
package wxrvyn;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class e50 {
    private e50() {
    }

    public static u03 a(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, pa0 composer) {
        return new u03(ColumnKt.columnMeasurePolicy(vertical, horizontal, composer.composer, 0));
    }
}
