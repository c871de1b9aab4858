/*
 * Holds a Shape; the constructor's cast throws ClassCastException for a non-null value of another
 * type.
 */
package wxrvyn;

import androidx.compose.ui.graphics.Shape;

/** a shape (material's CornerBasedShape), under the ride-type screen's name. */
public final class un0 {
    final Shape real;

    un0(Object real) {
        this.real = (Shape) real;
    }
}
