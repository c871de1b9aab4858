/*
 * Runs the given content inside the app's AppTheme, passing along the back callback and the
 * runtime composer held in the composer argument.
 */
package shared;

import common.AppThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.a40;
import wxrvyn.w50;

/** The app's theme (common.AppTheme) under the names the decompiled screens call. */
public final class LocalTheme {
    private LocalTheme() {
    }

    /** The content in the app's theme; {@code onBackPressed} is what back does there. */
    public static void Provide(Function0 onBackPressed, a40 content, w50 composer, int changed) {
        // The lambda runs onBackPressed and returns Unit, the result AppTheme's callback needs.
        AppThemeKt.AppTheme(() -> {
            onBackPressed.invoke();
            return Unit.INSTANCE;
        }, content, composer.composer, 0);
    }
}
