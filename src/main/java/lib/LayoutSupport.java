/*
 * Builds a layout's modifier materializer as the ComposableBlock that ContentRunner.begin takes,
 * and reads the app palette from ThemeLocals.LocalPalette.
 */
package lib;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutKt;

/** A layout's modifier materializer (LayoutKt.materializerOf), and the app's colours as a layout reads them. */
public final class LayoutSupport {
    private LayoutSupport() {
    }

    public static ComposableBlock materializerOf(UiModifier modifier) {
        // The cast goes through Object because the declared type differs, so a value of another
        // runtime type fails here.
        return new ComposableBlock((ComposableLambda) (Object) LayoutKt.materializerOf(modifier.modifier));
    }

    public static Palette colors(Composer composer) {
        return (Palette) composer.consume(ThemeLocals.LocalPalette);
    }
}
