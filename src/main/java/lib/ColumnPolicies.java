/*
 * Builds a column's measure policy from its vertical arrangement and horizontal alignment in the
 * current composition. It wraps the result as a LayoutPolicy that a layout node measures its
 * children by.
 */
package lib;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** A column's measure policy (ColumnKt.columnMeasurePolicy). */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy column(Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Composer composer) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(vertical, horizontal, composer.composer, 0));
    }
}
