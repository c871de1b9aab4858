/*
 * Builds a column's measure policy from a vertical arrangement and a horizontal alignment,
 * unwrapping the screen's composer for the library and wrapping the library's policy in a
 * MeasureRule, which NodeUpdater.set later unwraps again.
 */
package shared;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class Columns {
    private Columns() {
    }

    public static MeasureRule columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, UiComposer composer) {
        return new MeasureRule(ColumnKt.columnMeasurePolicy(vertical, horizontal, composer.real(), 0));
    }
}
