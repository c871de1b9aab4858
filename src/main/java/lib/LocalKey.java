/*
 * Pairs a composition local with a function that turns each value read from it into the type
 * screen code uses, as the Locals objects build them.
 */
package lib;

import androidx.compose.runtime.CompositionLocal;
import kotlin.jvm.functions.Function1;

/** A composition local (the same as {@link wxrvyn.b74}) and how the amount screen takes its value. */
public final class LocalKey extends wxrvyn.b74 {
    public LocalKey(CompositionLocal<?> local, Function1<Object, Object> wrap) {
        super(local, wrap);
    }
}
