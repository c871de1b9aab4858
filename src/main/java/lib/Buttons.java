/*
 * Draws a Material outlined button. It unwraps each wrapper (modifier, shape, stroke, colours and
 * insets) to its Compose value and passes the content block on as it is.
 */
package lib;

/** Material's OutlinedButton. */
public final class Buttons {
    private Buttons() {
    }

    @SuppressWarnings("unchecked")
    public static void outlined(Fn0 onClick, UiModifier modifier, RoundedShape shape, Stroke border, ButtonColorSet colors, Insets padding,
            ComposableBlock content, Composer composer, int changed, int defaults) {
        LibCompose.OutlinedButton(onClick, modifier.modifier, shape.shape, border.stroke, colors.colors, padding.padding, content,
                composer.composer, 0);
    }
}
