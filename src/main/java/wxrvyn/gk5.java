/*
 * Holds a ViewConfiguration; a non-null argument of another type fails the constructor's cast.
 */
package wxrvyn;

import androidx.compose.ui.platform.ViewConfiguration;

/** the view configuration, under the ride-type screen's name. */
public final class gk5 {
    final ViewConfiguration real;

    gk5(Object real) {
        this.real = (ViewConfiguration) real;
    }
}
