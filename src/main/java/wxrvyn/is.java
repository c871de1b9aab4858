/*
 * Holds an Alignment; the constructor casts whatever it receives.
 */
package wxrvyn;

import androidx.compose.ui.Alignment;

/** an alignment, under the ride-type screen's name. */
public final class is {
    final Alignment real;

    is(Object real) {
        this.real = (Alignment) real;
    }
}
