/*
 * Holds a MutableInteractionSource; a non-null argument of another type fails the constructor's
 * cast.
 */
package wxrvyn;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** a source of interactions (MutableInteractionSource), under the ride-type screen's name. */
public class n43 {
    final MutableInteractionSource real;

    n43(Object real) {
        this.real = (MutableInteractionSource) real;
    }
}
