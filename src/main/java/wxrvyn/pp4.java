/*
 * Publishes Material's shapes composition local and converts the value read into op4, so screens
 * get its large shape.
 */
package wxrvyn;

import androidx.compose.material.ShapesKt;

/** Material's shape local: {@code a_4} is LocalShapes. */
public final class pp4 {
    public static final sw4 a_4 = new sw4(ShapesKt.getLocalShapes(), op4::new);

    private pp4() {
    }
}
