/*
 * Gets Compose's column measure policy for the given vertical arrangement and horizontal alignment
 * through the wrapped Composer, passing a changed mask of 0, and wraps it in qi2.
 */
package wxrvyn;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class w10 {
    private w10() {
    }

    public static qi2 a(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, w50 composer) {
        return new qi2(ColumnKt.columnMeasurePolicy(vertical, horizontal, composer.composer, 0));
    }
}
