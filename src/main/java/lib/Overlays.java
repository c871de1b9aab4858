/*
 * Draws the overlay through LibCompose.Overlay with the caller's modifier, passing 0 as the
 * changed flags.
 */
package lib;

/** The screen's overlay layer, placed by its modifier; it holds nothing of its own. */
public final class Overlays {
    private Overlays() {
    }

    public static void show(UiModifier modifier, Object content, Composer composer, int changed, int defaults) {
        LibCompose.Overlay(modifier.modifier, composer.composer, 0);
    }
}
