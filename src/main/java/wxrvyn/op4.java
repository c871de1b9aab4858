/*
 * Reads the large shape from Material's Shapes once, at construction, and keeps it in c.
 */
package wxrvyn;

import androidx.compose.material.Shapes;

/** Material's Shapes under the ride-type screen's name: {@code c} is the large shape. */
public final class op4 {
    public final un0 c;

    op4(Object shapes) {
        c = new un0(((Shapes) shapes).getLarge());
    }
}
