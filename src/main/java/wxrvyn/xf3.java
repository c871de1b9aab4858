/*
 * Hands sw4 the identity function where tb0's entries pass a wrapper's constructor.
 */
package wxrvyn;

import androidx.compose.runtime.CompositionLocal;

/** The composition local of the content's colour (material's LocalContentColor); see {@link hb0}. */
public final class xf3 extends sw4 {
    xf3(CompositionLocal<?> local) {
        super(local, value -> value);
    }
}
