/*
 * Registers a recomposition callback with the Compose runtime and forwards it to a block the
 * caller assigns later, so the block can be set after construction.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;

/**
 * A restart scope (Compose's RecomposeScopeImpl): the caller writes {@code d}, the block that recomposes the scope,
 * which the runtime reads only when it recomposes it.
 */
public class gb3 {
    public zg1 d;

    protected gb3(ScopeUpdateScope scope) {
        // The callback is registered once, in the constructor, and it reads d on each call, so a
        // later write to d still takes effect.
        scope.updateScope((composer, changed) -> {
            restart(composer, changed);
            return Unit.INSTANCE;
        });
    }

    /** Recomposes the scope: runs the block the caller wrote. */
    protected void restart(Composer composer, int changed) {
        // Until d is written, a recomposition does nothing.
        if (d != null) {
            d.n0(w50.wrap(composer), changed);
        }
    }
}
