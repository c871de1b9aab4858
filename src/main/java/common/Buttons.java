/*
 * Wraps the click action so it returns Unit, converts the modifier with vk2.of, and hands text,
 * action and modifier to shared.Components.ActionButton with true and 0 changed bits.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wxrvyn.vk2;
import wxrvyn.w50;

/** A full-width action button (shared.Components.ActionButton). */
public final class Buttons {
    private Buttons() {
    }

    public static void ActionButton(int changed, int defaults, w50 composer, vk2 modifier, String text, Function0 onClick, boolean secondary) {
        shared.Components.ActionButton(text, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, vk2.of(modifier), true, composer.composer, 0);
    }
}
