/*
 * Holds a LayoutDirection; the constructor's cast throws ClassCastException for a non-null value
 * of another type.
 */
package wxrvyn;

import androidx.compose.ui.unit.LayoutDirection;

/** the layout direction, under the ride-type screen's name. */
public final class xj2 {
    final LayoutDirection real;

    xj2(Object real) {
        this.real = (LayoutDirection) real;
    }
}
