/*
 * Adapts two call shapes to Components.ActionButton: each wraps the click in a lambda that returns
 * Unit and decodes the bits of defaults.
 */
package shared;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.vk2;
import wxrvyn.w50;

/** The app's buttons under the names the decompiled screens call. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * A full-width button showing {@code text}. As in Kotlin's default arguments, a set bit in {@code defaults} takes
     * the default of that argument: bit 0 the modifier (none), bit 2 {@code enabled} (true).
     */
    public static void ActionButton(int changed, int defaults, w50 composer, vk2 modifier, String text, Function0 onClick, boolean enabled) {
        // With defaults 5 (bits 0 and 2), vk2.of gets null and the button is enabled whatever
        // enabled says; with defaults 0, both arguments are used as given.
        Components.ActionButton(text, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, vk2.of((defaults & 1) != 0 ? null : modifier), (defaults & 4) != 0 || enabled, composer.composer, 0);
    }

    /** The screen's primary button; bit 0 of {@code defaults} drops the modifier. */
    public static void primaryButton(UiModifier modifier, String text, boolean enabled, long color, Callback0<?> onClick, UiComposer composer,
            int changed, int defaults) {
        // A null modifier is treated like bit 0 and replaced by Modifier.Companion, the empty
        // modifier. color and changed are not passed on.
        Components.ActionButton(text, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, (defaults & 1) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier.real, enabled, composer.real(), 0);
    }
}
