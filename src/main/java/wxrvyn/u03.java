/*
 * Holds a MeasurePolicy; the constructor's cast throws ClassCastException for a non-null value of
 * another type.
 */
package wxrvyn;

import androidx.compose.ui.layout.MeasurePolicy;

/** a layout's measure policy, under the ride-type screen's name. */
public final class u03 {
    final MeasurePolicy real;

    u03(Object real) {
        this.real = (MeasurePolicy) real;
    }
}
