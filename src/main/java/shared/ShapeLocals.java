/*
 * Exposes Material's LocalShapes as a key that yields a ShapeSet.
 */
package shared;

import androidx.compose.material.Shapes;
import androidx.compose.material.ShapesKt;

/** Material's shape local (LocalShapes), read as a {@link ShapeSet}. */
public final class ShapeLocals {
    /**
     * The converter casts each read value to Shapes before wrapping it.
     */
    public static final CompositionLocalKey LOCAL_SHAPES = new CompositionLocalKey(ShapesKt.getLocalShapes(), shapes -> new ShapeSet((Shapes) shapes));

    private ShapeLocals() {
    }
}
