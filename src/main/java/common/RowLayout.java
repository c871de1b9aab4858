/*
 * Lets callers that hold the project's Composer wrapper get Compose's row measure policy for a
 * given arrangement and vertical alignment; the wrapper supplies the real composer.
 */
package common;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** A row's measure policy (RowKt.rowMeasurePolicy). */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        return RowKt.rowMeasurePolicy(horizontal, vertical, composer.real(), 0);
    }
}
