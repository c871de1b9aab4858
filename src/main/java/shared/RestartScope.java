/*
 * Lets a screen's Callback2 serve as a Compose restart block: on recomposition, restart wraps the
 * runtime composer in a new UiComposer and passes it on with the change flags.
 */
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** A restart scope whose caller writes {@code block} (a {@link Callback2}), run when it recomposes; see {@link wxrvyn.gb3}. */
public final class RestartScope extends wxrvyn.gb3 {
    public Callback2 block;

    RestartScope(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(Composer composer, int changed) {
        // With no block set, recomposing this scope does nothing.
        if (block != null) {
            block.invoke(UiComposer.wrap(composer), changed);
        }
    }
}
