/*
 * Gets Compose's row measure policy for the given arrangement and alignment through the wrapped
 * Composer, passing a changed mask of 0, and wraps it in qi2.
 */
package wxrvyn;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** A row's measure policy (RowKt.rowMeasurePolicy). */
public final class tn3 {
    private tn3() {
    }

    public static qi2 a(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, w50 composer) {
        return new qi2(RowKt.rowMeasurePolicy(horizontal, vertical, composer.composer, 0));
    }
}
