/*
 * Forwards text, modifier, colour and style to common.ComposeLibrary.Text, with the modifier
 * passed through wxrvyn.vk2.of and 0 as the changed flags. The colour is a packed long, as Palette
 * returns.
 */
package lib;

/** Material's Text; the amount screen takes the defaults of every argument but the text, modifier, colour and style. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, TextAppearance style, Composer composer, int changed,
            int changed1, int defaults) {
        common.ComposeLibrary.Text(text, wxrvyn.vk2.of(modifier), color, style.style, composer.composer, 0);
    }
}
