package shared;

import kotlin.Unit;
import wxrvyn.jg1;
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
    public static void ActionButton(int changed, int defaults, w50 composer, vk2 modifier, String text, jg1 onClick, boolean enabled) {
        Components.ActionButton(text, () -> {
            onClick.I0();
            return Unit.INSTANCE;
        }, vk2.of((defaults & 1) != 0 ? null : modifier), (defaults & 4) != 0 || enabled, composer.composer, 0);
    }
}
