/*
 * Lets Java screen code read a StateFlow as Compose State.
 */
package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** Compose's collectAsState in the form the screens call it: a StateFlow's value as State in the composition. */
public final class ComposeStates {
    private ComposeStates() {
    }

    public static <T> State<T> collectAsState(StateFlow<T> flow, Composer composer) {
        // The empty context keeps collection in the composition's own coroutine. The two zeros are
        // the changed and default masks, and a default mask of 0 means the given context is used
        // as passed.
        return SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
