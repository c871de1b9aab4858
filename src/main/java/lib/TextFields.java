/*
 * Shows a BasicTextField through LibCompose.TextField, unwrapping each lib holder (FieldValue,
 * UiModifier, TextAppearance, KeyboardSettings, KeyboardCallbacks, SolidFill) into its Compose
 * value.
 */
package lib;

import kotlin.Unit;

/** Foundation's BasicTextField on a {@link FieldValue}; a change reaches {@code onValueChange} as one. */
public final class TextFields {
    private TextFields() {
    }

    @SuppressWarnings("unchecked")
    public static void basic(FieldValue value, Fn1 onValueChange, UiModifier modifier, boolean enabled, boolean readOnly, TextAppearance style,
            KeyboardSettings keyboard, KeyboardCallbacks actions, boolean singleLine, int maxLines, TextTransform.Companion.Identity transform,
            Object onTextLayout, Object interactionSource, SolidFill cursor, ComposableBlock decoration, Composer composer, int changed,
            int changed1, int defaults) {
        LibCompose.TextField(value.value, changed2 -> {
            // Each edit arrives as a TextFieldValue and is wrapped in a new FieldValue before the
            // caller sees it. Two such wrappers compare equal when their values match, even though
            // they are distinct objects.
            onValueChange.invoke(new FieldValue(changed2));
            return Unit.INSTANCE;
        }, modifier.modifier, enabled, readOnly, style.style, keyboard.options, actions.actions, singleLine, maxLines, cursor.brush,
                decoration, composer.composer, 0, 0);
    }
}
