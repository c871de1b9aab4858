/*
 * Draws a button's label with ComposeLibrary.Text. It unwraps the modifier, style and composer and
 * passes zero as the change flags.
 */
package lib;

/** A button's label: a text in a style and colour. */
public final class ButtonLabels {
    private ButtonLabels() {
    }

    public static void label(String text, TextAppearance style, UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        common.ComposeLibrary.Text(text, modifier.modifier, color, style.style, composer.composer, 0);
    }
}
