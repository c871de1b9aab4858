/*
 * Pairs a CompositionLocal with a converter, so that reading it yields the screen's wrapper type
 * instead of the raw value.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import java.util.function.Function;

/** A composition local under the ride-type screen's name; its value reaches the screen under the screen's type. */
public class sw4 {
    private final CompositionLocal<?> local;
    private final Function<Object, Object> type;

    sw4(CompositionLocal<?> local, Function<Object, Object> type) {
        this.local = local;
        this.type = type;
    }

    Object read(Composer composer) {
        // consume returns the value from the nearest provider, or the local's default, and the
        // converter then wraps it; for example, Shapes becomes op4.
        return type.apply(composer.consume(local));
    }
}
