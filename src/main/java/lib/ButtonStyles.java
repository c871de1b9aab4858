/*
 * Builds Material outlined-button colours from the background colour alone and wraps them as the
 * ButtonColorSet that Buttons.outlined takes.
 */
package lib;

/** Material's outlined button colours on a background. */
public final class ButtonStyles {
    private ButtonStyles() {
    }

    public static ButtonColorSet outlinedColors(long background, long contentColor, Composer composer, int changed, int defaults) {
        return new ButtonColorSet(LibCompose.outlinedColors(background, composer.composer, 0));
    }
}
