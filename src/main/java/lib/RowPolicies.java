/*
 * Builds a row's measure policy from a horizontal arrangement and a vertical alignment, passing 0
 * as the changed flags and wrapping the result in LayoutPolicy.
 */
package lib;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;

/** A row's measure policy (RowKt.rowMeasurePolicy). */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static LayoutPolicy row(Arrangement.Horizontal horizontal, BiasAlignment.Vertical vertical, Composer composer) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(horizontal, vertical.alignment, composer.composer, 0));
    }
}
