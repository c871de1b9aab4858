/*
 * A restart scope whose block takes a pa0 instead of a w50; the constructor registers the callback
 * through gb3.
 */
package wxrvyn;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** A restart scope whose caller writes {@code d}, the block (an {@link aw1}) run when it recomposes; see {@link gb3}. */
public final class kv3 extends gb3 {
    /**
     * This d hides gb3.d, so writing kv3.d leaves the inherited field null, and only this override
     * reads the new field.
     */
    public aw1 d;

    kv3(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected void restart(Composer composer, int changed) {
        if (d != null) {
            // The composer is wrapped anew on each recomposition.
            d.p0(pa0.wrap(composer), changed);
        }
    }
}
