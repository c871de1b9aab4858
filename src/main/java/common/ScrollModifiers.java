/*
 * Adapts Compose's vertical scroll to the project's Modifier and Composer wrappers.
 */
package common;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Vertical scrolling (ScrollKt) under the About screen's names. */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        // Scrolling is enabled and not reversed, with the default fling behavior.
        return new Modifier(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false));
    }

    public static ScrollState rememberScrollState(Composer composer) {
        // The scroll starts at offset 0.
        return ScrollKt.rememberScrollState(0, composer.real(), 0, 1);
    }
}
