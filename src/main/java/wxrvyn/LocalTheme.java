/*
 * Provides the app theme around a toolbar composable, passing back and content straight to the
 * common theme provider.
 */
package wxrvyn;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;

/** The app's theme around a screen's toolbar content; {@code back} is what back does there. */
public final class LocalTheme {
    private LocalTheme() {
    }

    @SuppressWarnings("unchecked")
    public static void toolbar(Function0<?> back, ComposableLambda content, Composer composer, int changed) {
        // The unchecked cast assumes that back returns Unit.
        common.LocalTheme.provide((Function0<kotlin.Unit>) back, content, composer.composer, changed);
    }
}
