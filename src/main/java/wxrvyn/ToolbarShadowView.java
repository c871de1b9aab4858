/*
 * Draws the shared toolbar shadow with the unwrapped modifier, always with changed flags of 0.
 */
package wxrvyn;

import common.RideConfigurationViews;

/** The shadow under a screen's toolbar: {@code a} draws it (common.ToolbarShadow). */
public final class ToolbarShadowView {
    private ToolbarShadowView() {
    }

    public static void a(i33 modifier, Object unused, pa0 composer, int changed, int defaults) {
        RideConfigurationViews.ToolbarShadow(modifier.modifier, composer.composer, 0);
    }
}
