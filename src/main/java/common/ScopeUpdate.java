/*
 * Lets a recompose scope run a function supplied by its caller instead of its default restart.
 */
package common;

import androidx.compose.runtime.ScopeUpdateScope;

/** A restart scope (the same as {@link wxrvyn.gb3}) whose caller writes {@code block} (or {@code updateBlock}), run when it recomposes. */
public final class ScopeUpdate extends ComposeScopeUpdate {
    public Function2 block;

    ScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(androidx.compose.runtime.Composer composer, int changed) {
        // Without a block the base restart runs; otherwise the block gets the composer in the
        // project's wrapper, plus the changed flags.
        if (block != null) {
            block.invoke(new Composer(composer), changed);
        } else {
            super.restart(composer, changed);
        }
    }
}
