/*
 * Draws text through ComposeLibrary.Text from the text, the modifier unwrapped by vk2.of, the
 * colour and the style.
 */
package wxrvyn;

import androidx.compose.ui.text.TextStyle;

/** Material's Text; the screens take the defaults of every argument but the text, modifier, colour and style. */
public final class qg4 {
    private qg4() {
    }

    public static void c(String text, vk2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, TextStyle style, w50 composer, int changed, int changed1,
            int defaults) {
        // The composer is unwrapped from the w50, and 0 is passed as its changed flags.
        common.ComposeLibrary.Text(text, vk2.of(modifier), color, style, composer.composer, 0);
    }
}
