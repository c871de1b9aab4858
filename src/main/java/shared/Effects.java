/*
 * Creates the coroutine scope that a composition remembers, bound to the given composer.
 */
package shared;

import androidx.compose.runtime.EffectsKt;
import kotlin.coroutines.EmptyCoroutineContext;

/** Compose's effects: {@code createCoroutineScope} makes the scope a composition remembers (rememberCoroutineScope's body). */
public final class Effects {
    private Effects() {
    }

    public static ScopeSource createCoroutineScope(UiComposer composer) {
        // EmptyCoroutineContext adds nothing to the composition's own context, and the scope ends
        // when a ScopeHolder holding it is forgotten.
        return new ScopeSource(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer.real()));
    }
}
