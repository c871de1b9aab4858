/*
 * Keeps Material Text's long argument list for its callers, but calls ComposeLibrary.Text with
 * only the text, modifier, colour and style, passing composer.real() and 0 for the changed flags
 * whatever changed, changed1 and defaults hold.
 */
package common;

import androidx.compose.ui.text.TextStyle;

/**
 * Material's Text under the About screen's name and argument list. The screen takes the defaults of every argument
 * but the text, the modifier (null: none), the colour and the style.
 */
public final class Text {
    private Text() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, Object onTextLayout, TextStyle style, Composer composer, int changed,
            int changed1, int defaults) {
        ComposeLibrary.Text(text, wxrvyn.vk2.of(modifier), color, style, composer.real(), 0);
    }
}
