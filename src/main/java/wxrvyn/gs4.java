/*
 * Wraps SizeKt fill modifiers; each returns a new i33 around the chained Modifier and leaves the
 * input wrapper unchanged.
 */
package wxrvyn;

import androidx.compose.foundation.layout.SizeKt;

/** Size modifiers: {@code h} fills the width. */
public final class gs4 {
    private gs4() {
    }

    public static i33 f(i33 modifier) {
        return new i33(SizeKt.fillMaxSize(modifier.modifier, 1f));
    }

    /**
     * fraction scales the maximum width, so 0.5 takes half the available width.
     */
    public static i33 g(i33 modifier, float fraction) {
        return new i33(SizeKt.fillMaxWidth(modifier.modifier, fraction));
    }

    public static i33 h(i33 modifier) {
        return new i33(SizeKt.fillMaxWidth(modifier.modifier, 1f));
    }
}
