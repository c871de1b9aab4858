/*
 * Adapts a runtime restart scope so that recomposition calls the caller-set block, with the
 * runtime composer wrapped in a lib Composer. Until block is set, a restart does nothing.
 */
package lib;

import androidx.compose.runtime.ScopeUpdateScope;

/** A restart scope (the same as {@link wxrvyn.gb3}) whose caller writes {@code block}, run when it recomposes. */
public final class RestartScope extends wxrvyn.gb3 {
    public Fn2 block;

    RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(androidx.compose.runtime.Composer composer, int changed) {
        if (block != null) {
            block.invoke(new Composer(composer), changed);
        }
    }
}
