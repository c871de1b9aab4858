/*
 * Unwraps the modifier, shape and composer and hands them, with the colour, elevation and content,
 * to RideConfigurationViews.Card, passing 0 as its changed mask.
 */
package wxrvyn;

import common.RideConfigurationViews;

/** Material's Card: {@code h} draws one with the given shape, background and elevation. */
public final class v9 {
    private v9() {
    }

    public static void h(i33 modifier, un0 shape, long background, float elevation, l70 content, pa0 composer, int changed, int defaults) {
        RideConfigurationViews.Card(modifier.modifier, shape.real, background, elevation, content, composer.composer, 0);
    }
}
