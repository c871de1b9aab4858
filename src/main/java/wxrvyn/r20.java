/*
 * Builds a clickable modifier from an interaction source, an indication and a click action, and
 * returns it as a new i33.
 */
package wxrvyn;

import common.RideConfigurationViews;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Clickable modifiers: {@code c} makes a modifier clickable; {@code mask} 28 takes the defaults (enabled, no label or role). */
public final class r20 {
    private r20() {
    }

    /**
     * interactionSource must be non-null, because its real field is read.
     */
    public static i33 c(int mask, Object indication, n43 interactionSource, i33 modifier, Object role, Function0 onClick, boolean enabled) {
        // The Function0 is adapted into a lambda that returns Unit, and its own result is dropped.
        return new i33(RideConfigurationViews.clickable(modifier.modifier, interactionSource.real, indication, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }));
    }
}
