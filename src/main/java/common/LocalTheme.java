/*
 * Wraps a screen's toolbar content in AppTheme, where back runs onBack. Theme, Toolbar and Provide
 * take the composer inside other wrapper types, unwrap it, and all lead into provide.
 */
package common;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The app's theme around a screen's toolbar content; {@code onBack} is what back does there. */
public final class LocalTheme {
    private LocalTheme() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(Function0<Unit> onBack, Function2 content, Composer composer, int changed) {
        // The raw Function2 is cast to the composable content shape; changed is not forwarded, and
        // 0 is passed instead.
        AppThemeKt.AppTheme(onBack, (Function2<? super Composer, ? super Integer, Unit>) content, composer, 0);
    }

    /** The same, for screens holding the composer under its app name. */
    public static void Theme(Function0<Unit> onBack, Function2 content, wxrvyn.w50 composer, int changed) {
        provide(onBack, content, composer.composer, changed);
    }

    /** The same, around the older summary's toolbar. */
    public static void Toolbar(Function0<Unit> onBack, Function2 content, wxrvyn.w50 composer, int changed) {
        Theme(onBack, content, composer, changed);
    }

    /** The same, under the name the ride screens call. */
    public static void Provide(Function0<Unit> onBack, Function2 content, common.Composer composer, int changed) {
        // provide takes Compose's own composer, which real() supplies from the app's Composer
        // wrapper.
        provide(onBack, content, composer.real(), changed);
    }
}
