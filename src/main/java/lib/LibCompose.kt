/*
 * Provides the Compose calls that the Java wrappers hand on to. The Java side passes plain Floats,
 * Ints and Longs, which are turned here into dp, Color, TextUnit, font styles and keyboard types
 * before Material or Foundation is called. The composables here receive no change flags from their
 * Java callers.
 */
@file:JvmName("LibCompose")

package lib

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import pl.gov.mf.etoll.ui.components.compose.combined.accounts.AccountWalletType

/* The Compose calls the amount screen's names hand on to, where Java cannot make them (inline-class arguments, defaults). */

fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/**
 * The height is in dp; for example, 48f adds a 48 dp height to the given modifier chain.
 */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/**
 * The width is in dp, and the border follows the shape, so a rounded shape gives a rounded border.
 */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(width.dp, brush, shape)

/**
 * Fills the available space and then places the content at the alignment inside it; for example,
 * BottomCenter puts it at the bottom middle.
 */
fun aligned(alignment: Alignment): Modifier = Modifier.fillMaxSize().wrapContentSize(alignment)

/**
 * The radius is in whole dp and applies to all four corners.
 */
fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)

/**
 * A border of the given dp width painted with the brush, which Buttons.outlined uses as its
 * stroke.
 */
fun stroke(width: Float, brush: Brush) = BorderStroke(width.dp, brush)

/**
 * The order is start, top, end, bottom, so start and end follow the layout direction rather than
 * left and right.
 */
fun insets(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Goes through color, which maps 0 to Color.Unspecified and reads any other Long as a Color's raw
 * packed bits.
 */
fun solid(color: Long): Brush = SolidColor(color(color))

/** A field's text with the cursor at [start]..[end], or with none set when [cursor] is false. */
fun fieldValue(text: String, start: Int, end: Int, cursor: Boolean) =
    if (cursor) TextFieldValue(text, TextRange(start, end)) else TextFieldValue(text)

/**
 * Only the text is returned; the field value's selection and composition are left out.
 */
fun fieldText(value: TextFieldValue): String = value.text

/** A text size packed as Compose packs it: 1 in the high word for sp, 2 for em; 0 is unspecified. */
fun pack(value: Float, em: Boolean): Long = ((if (em) 2L else 1L) shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Decodes pack's format: the high 32 bits pick the unit and the low 32 bits are the float's raw
 * bits. Example: pack(16f, false) has high word 1 and decodes to 16.sp; any other high word, 0
 * included, is Unspecified.
 */
private fun unit(packed: Long): TextUnit = when (packed ushr 32) {
    1L -> Float.fromBits(packed.toInt()).sp
    2L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/**
 * Each packed argument goes through color or unit, so 0 leaves the value unspecified. A fontStyle
 * of 1 is italic and every other value normal, and a null family keeps the default font.
 */
fun textStyle(color: Long, fontSize: Long, fontStyle: Int, family: FontFamily?, letterSpacing: Long, lineHeight: Long) = TextStyle(
    color = color(color), fontSize = unit(fontSize), fontStyle = if (fontStyle == 1) FontStyle.Italic else FontStyle.Normal, fontFamily = family,
    letterSpacing = unit(letterSpacing), lineHeight = unit(lineHeight),
)

/** [style] in [color], aligned as TextAlign's value [align] (1 Left ... 5 Start, 6 End). */
fun copyStyle(style: TextStyle, color: Long, align: Int): TextStyle = style.copy(color = color(color), textAlign = TextAlign.values()[align - 1])

/** Keyboard options: the decimal keyboard (9) and the Done action (7), else the defaults. */
fun keyboardOptions(type: Int, imeAction: Int) = KeyboardOptions(
    keyboardType = if (type == 9) KeyboardType.Decimal else KeyboardType.Text,
    imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Default,
)

/**
 * Only the Done action is wired, and the lambda runs with the action scope that KeyboardActions
 * passes.
 */
fun keyboardActions(onDone: (KeyboardActionScope) -> Unit) = KeyboardActions(onDone = onDone)

/**
 * A null shape becomes MaterialTheme.shapes.medium, the elevation is in dp, and the background is
 * a packed colour decoded by color.
 */
@Composable
fun Card(modifier: Modifier, shape: Shape?, background: Long, elevation: Float, content: @Composable () -> Unit) =
    androidx.compose.material.Card(modifier, shape ?: MaterialTheme.shapes.medium, color(background), elevation = elevation.dp, content = content)

/**
 * A null key makes rememberSaveable key the value by its position in the composition, and a change
 * in any input resets the saved value.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun remember(inputs: Array<Any?>, saver: Saver<Any?, Any>?, key: String?, init: () -> Any?): Any = if (saver == null) {
    // Without a saver, the value must be one the default saver can store in a Bundle.
    rememberSaveable(*inputs, key = key, init = init as () -> Any)
} else {
    // The casts only widen the Java-side types, so a saver of mismatched types fails when it saves
    // or restores, not here.
    rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any)
}

/**
 * Material's subtitle1 style made bold, read from the MaterialTheme above the call.
 */
@Composable
fun SectionHeader(text: String, modifier: Modifier) =
    Text(text, modifier, style = MaterialTheme.typography.subtitle1.copy(fontWeight = FontWeight.Bold))

/**
 * The description is the content description that accessibility services read.
 */
@Composable
fun Image(painter: Painter, description: String, modifier: Modifier) = androidx.compose.foundation.Image(painter, description, modifier)

/**
 * Reads the system dark-theme setting; for example, light 10 and dark 20 return 20 in dark mode.
 */
@Composable
fun themedDrawable(light: Int, dark: Int): Int = if (isSystemInDarkTheme()) dark else light

/**
 * Only the background is set; the content and disabled colours stay Material's defaults.
 */
@Composable
fun outlinedColors(background: Long): ButtonColors = ButtonDefaults.outlinedButtonColors(backgroundColor = color(background))

/**
 * The padding becomes contentPadding, the space between the border and the content.
 */
@Composable
fun OutlinedButton(
    onClick: () -> Unit, modifier: Modifier, shape: Shape, border: BorderStroke, colors: ButtonColors, padding: PaddingValues,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material.OutlinedButton(onClick, modifier, shape = shape, border = border, colors = colors, contentPadding = padding, content = content)

/**
 * No visual transformation is applied, so the text shows as typed. The decoration receives the
 * inner field and must call it for the field to appear, as FieldDecoration does.
 */
@Composable
fun TextField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean,
    style: TextStyle, options: KeyboardOptions, actions: KeyboardActions, singleLine: Boolean, maxLines: Int, cursor: Brush,
    decoration: @Composable (@Composable () -> Unit) -> Unit,
) = androidx.compose.foundation.text.BasicTextField(
    value, onValueChange, modifier, enabled, readOnly, style, options, actions, singleLine, maxLines,
    visualTransformation = VisualTransformation.None, cursorBrush = cursor, decorationBox = decoration,
)

/** A field's content: its [label] while it is [empty], then the field itself. */
@Composable
fun FieldDecoration(label: String, empty: Boolean, field: @Composable () -> Unit) = Box(contentAlignment = Alignment.CenterStart) {
    // Drawn before the field in the same box, so the label lies under it and works as a
    // placeholder only while empty.
    if (empty) Text(label, color = Color.Gray)
    // Always called, because the inner text field must be placed for input to work.
    field()
}

/**
 * The back arrow is auto-mirrored, so it points the other way in right-to-left layouts; the icon
 * has no content description.
 */
@Composable
fun TopBar(title: String, onBack: () -> Unit) = TopAppBar(
    title = { Text(title) },
    navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
)

/**
 * Full width, with 16 dp on every side of the content.
 */
@Composable
fun Footer(content: @Composable () -> Unit) = Box(Modifier.fillMaxWidth().padding(16.dp)) { content() }

/**
 * An empty box that takes only the modifier, so its size, background and click handling all come
 * from the caller.
 */
@Composable
fun Overlay(modifier: Modifier) = Box(modifier)

/** A balance in the colour of its [type]: positive green, below zero red. */
@Composable
fun BalanceLabel(text: String, type: AccountWalletType) = Text(
    text, style = MaterialTheme.typography.h5,
    color = when (type) {
        // These colours are fixed values, not theme colours, so they do not change with dark
        // theme.
        AccountWalletType.POSITIVE_BALANCE -> Color(0xFF2E7D32)
        AccountWalletType.LOW_BALANCE -> Color(0xFFB00020)
        // Unspecified leaves the colour to the h5 style. The when covers every wallet type, so a
        // new AccountWalletType value stops this compiling until it gets a colour.
        AccountWalletType.ZERO_BALANCE_OR_UNINITIALIZED -> Color.Unspecified
    },
)
