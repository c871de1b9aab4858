/*
 * Wraps a Compose CompositionLocal; the constructor is package-private, so only code in this
 * package creates one.
 */
package common;

import androidx.compose.runtime.CompositionLocal;

/** A composition local the About screen reads with {@link Composer#consume(StaticCompositionLocal)}. */
public final class StaticCompositionLocal {
    final CompositionLocal<?> local;

    StaticCompositionLocal(CompositionLocal<?> local) {
        this.local = local;
    }
}
