/*
 * Exposes three composition locals, each paired with the constructor that wraps the value read
 * from it into the screen's type.
 */
package wxrvyn;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals: density, layout direction and view configuration. */
public final class g70 {
    public static final b74 e_3 = new b74(CompositionLocalsKt.getLocalDensity(), vn0::new);
    public static final b74 k_2 = new b74(CompositionLocalsKt.getLocalLayoutDirection(), g42::new);
    public static final b74 o_2 = new b74(CompositionLocalsKt.getLocalViewConfiguration(), it4::new);

    private g70() {
    }
}
