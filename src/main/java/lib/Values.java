/*
 * Turns screen values into Compose ones: sizes into packed text units via LibCompose.pack, values
 * into state with structural equality, and resource ids into painters through painterResource.
 */
package lib;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** Text sizes (packed, see LibCompose.pack), Compose state and drawables under the amount screen's names. */
public final class Values {
    private Values() {
    }

    /**
     * The false flag packs the value as sp: sp(14) packs 14 sp.
     */
    public static long sp(int value) {
        return LibCompose.pack(value, false);
    }

    /**
     * The value is narrowed to float before packing, so 0.1 becomes the nearest float.
     */
    public static long em(double value) {
        return LibCompose.pack((float) value, true);
    }

    /**
     * Under structural equality, writing a value equal to the current one is not seen as a change
     * and recomposes nothing.
     */
    public static Object mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static Painter painter(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer.composer, 0);
    }
}
