/*
 * Adapts a call with modifier, colour and default flags to Components.ActionButton, wrapping the
 * click so it returns Unit.
 */
package wxrvyn;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import shared.Components;

/** The screens' primary button: {@code a} shows {@code text}, enabled or not; bit 0 of {@code defaults} drops the modifier. */
public final class PrimaryButton {
    private PrimaryButton() {
    }

    public static void a(i33 modifier, String text, boolean enabled, long color, Function0 onClick, pa0 composer, int changed, int defaults) {
        // A null modifier or bit 0 of defaults (defaults = 1) gives Modifier.Companion; defaults =
        // 0 with a modifier uses its wrapped modifier.
        Components.ActionButton(text, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier.modifier, enabled, composer.composer, 0);
    }
}
