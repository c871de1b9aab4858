/*
 * Unwraps the screens' Arrangement and Composer wrappers to call Compose's column measure policy,
 * always with 0 changed bits.
 */
package common;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer) {
        return ColumnKt.columnMeasurePolicy(vertical.arrangement, horizontal, composer.real(), 0);
    }
}
