package wxrvyn;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

/** Scrolling: {@code M} remembers a scroll state, {@code b0} scrolls a modifier's content vertically. */
public final class dw0 {
    private dw0() {
    }

    public static ScrollState M(pa0 composer) {
        return ScrollKt.rememberScrollState(0, composer.composer, 0, 1);
    }

    public static i33 b0(i33 modifier, ScrollState state) {
        return new i33(ScrollKt.verticalScroll(modifier.modifier, state, true, null, false));
    }
}
