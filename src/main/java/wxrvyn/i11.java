/*
 * Holds a Density; a non-null argument of another type fails the constructor's cast.
 */
package wxrvyn;

import androidx.compose.ui.unit.Density;

/** the screen's density, under the ride-type screen's name. */
public final class i11 {
    final Density real;

    i11(Object real) {
        this.real = (Density) real;
    }
}
