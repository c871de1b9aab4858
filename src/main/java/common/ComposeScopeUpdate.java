/*
 * Wraps a runtime restart scope so that recomposition can run a group again through updateBlock.
 */
package common;

import androidx.compose.runtime.ScopeUpdateScope;

/** A restart scope whose caller writes {@code updateBlock}, run when it recomposes; see {@link ScopeUpdate}. */
public class ComposeScopeUpdate extends wxrvyn.gb3 {
    public Function2 updateBlock;

    ComposeScopeUpdate(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(androidx.compose.runtime.Composer composer, int changed) {
        // A restart does nothing until the caller writes updateBlock. Each restart wraps the
        // runtime composer in a fresh Composer, so reusing starts out enabled again.
        if (updateBlock != null) {
            updateBlock.invoke(new Composer(composer), changed);
        }
    }
}
