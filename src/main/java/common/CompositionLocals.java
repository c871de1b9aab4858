/*
 * Holds the density, layout direction and view configuration locals, each wrapped once as a
 * StaticCompositionLocal. Composer.consume unwraps them before asking the runtime for the current
 * value.
 */
package common;

import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals under the About screen's names. */
public final class CompositionLocals {
    public static final StaticCompositionLocal LOCAL_DENSITY = new StaticCompositionLocal(CompositionLocalsKt.getLocalDensity());
    public static final StaticCompositionLocal LOCAL_LAYOUT_DIRECTION =
            new StaticCompositionLocal(CompositionLocalsKt.getLocalLayoutDirection());
    public static final StaticCompositionLocal LOCAL_VIEW_CONFIGURATION =
            new StaticCompositionLocal(CompositionLocalsKt.getLocalViewConfiguration());

    private CompositionLocals() {
    }
}
