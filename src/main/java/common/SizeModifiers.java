/*
 * Each method takes the wrapped Compose modifier out of a Modifier, chains one size rule onto it,
 * and returns the result in a new Modifier.
 */
package common;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;

/** Size modifiers (SizeKt) with their defaults, under the About screen's names. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        // A fraction of 1f takes the whole incoming maximum width.
        return new Modifier(SizeKt.fillMaxWidth(modifier.modifier, 1f));
    }

    public static Modifier wrapContentHeight(Modifier modifier) {
        return new Modifier(SizeKt.wrapContentHeight(modifier.modifier, Alignment.Companion.getCenterVertically(), false));
    }
}
