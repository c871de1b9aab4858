/*
 * Pairs a CompositionLocal with a function that turns a value read from it into the form a screen
 * uses. read applies that function to a value the caller has already read.
 */
package wxrvyn;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** A composition local (Compose's CompositionLocal) and how a screen takes its value. */
public class b74 {
    public final CompositionLocal<?> local;
    private final Function1<Object, Object> wrap;

    public b74(CompositionLocal<?> local, Function1<Object, Object> wrap) {
        this.local = local;
        this.wrap = wrap;
    }

    public Object read(Object value) {
        return wrap.invoke(value);
    }
}
