/*
 * Exposes Material's LocalShapes as a LocalKey whose wrap function returns the value unchanged.
 */
package lib;

import androidx.compose.material.ShapesKt;

/** Material's shapes, as a composition local. */
public final class ShapeLocals {
    public static final LocalKey LocalShapes = new LocalKey(ShapesKt.getLocalShapes(), value -> value);

    private ShapeLocals() {
    }
}
