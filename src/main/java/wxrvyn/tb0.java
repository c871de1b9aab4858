/*
 * Three sw4 values, each pairing one of Compose UI's composition locals with a constructor
 * reference for the wrapper matching it; xj2's constructor, for one, casts to LayoutDirection.
 */
package wxrvyn;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals: {@code e_3} the density, {@code k_2} the layout direction, {@code o_2} the view configuration. */
public final class tb0 {
    public static final sw4 e_3 = new sw4(CompositionLocalsKt.getLocalDensity(), i11::new);
    public static final sw4 k_2 = new sw4(CompositionLocalsKt.getLocalLayoutDirection(), xj2::new);
    public static final sw4 o_2 = new sw4(CompositionLocalsKt.getLocalViewConfiguration(), gk5::new);
    /**
     * The short names alias the same three objects rather than copies.
     */
    public static final sw4 e = e_3;
    public static final sw4 k = k_2;
    public static final sw4 o = o_2;

    private tb0() {
    }
}
