/*
 * Draws a painter through LibCompose.Image with the description, passing the modifier through
 * wxrvyn.vk2.of. Alignment, scale, alpha and colour filter keep Image's defaults.
 */
package lib;

import androidx.compose.ui.graphics.painter.Painter;

/** Foundation's Image with its defaults but the painter, description and modifier. */
public final class Images {
    private Images() {
    }

    public static void image(Painter painter, String description, UiModifier modifier, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        LibCompose.Image(painter, description, wxrvyn.vk2.of(modifier), composer.composer, 0);
    }
}
