/*
 * Gives the amount screen its own names for app data, navigation and Compose building blocks, each
 * a thin wrapper or alias. Data comes in as AccountData and goes out as TecsPaymentDirections.
 * Compose values such as modifiers, shapes, styles, field values and state sit in small holders,
 * and LibCompose or the Java helpers read the public field back out when they call Compose.
 * Colours and text sizes travel as packed longs, and a text range travels as two ints in one long:
 * start 3 and end 5 pack to 0x0000000300000005, and FieldValue's constructor splits that back into
 * 3 and 5. The Locals objects pair each composition local with a function that wraps the value
 * read from it, so screen code reads Palette, TypographySet or KeyboardController rather than
 * Compose types.
 */
package lib

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import common.AppColors
import common.EnteredAmount
import common.LocalAppColors
import common.LocalAppTypography
import common.SigningDirections
import common.gson
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.tecs.amountSelection.v2.TecsAmountSelectionFragmentV2

/* The amount screen's own names for the app's pieces and for thin wrappers over Compose (see LibCompose.kt). */

/** The account the amount screen tops up, as the accounts screen hands it on (argument "data", JSON). */
class AccountData {
    @JvmField var id = 0L
    @JvmField var name: String? = null
    /**
     * False means the balance is not yet known, and StateTools.formatBalance then shows "-"
     * whatever balance holds.
     */
    @JvmField var initialized = false
    @JvmField var balance = 0.0
    @JvmField var lastUpdate = 0L
    @JvmField var amounts: List<Double>? = null
    @JvmField var fromAccountsList = false
}

/** An amount the user chose ([EnteredAmount]) under the amount screen's name. */
class AmountEntry(timestamp: Long, value: String, manual: Boolean) : EnteredAmount(timestamp, value, manual)

/** The amount screen and its lifecycle, handed to the activity component (its module). */
class AmountStateCollector(val fragment: Fragment, val lifecycle: Lifecycle)

/** What builds the amount screen's component (the activity component). */
interface CollectionScope {
    fun launch(collector: AmountStateCollector): Any
}

/** The amount screen's component. */
interface AmountSelectionComponent {
    fun inject(fragment: TecsAmountSelectionFragmentV2)

    fun injectViewModel(viewModel: Any)
}

/** To the payment of [amount] (złoty, "50.00") onto an account, on the gateway's page [url]. */
class TecsPaymentDirections(
    val url: String, val amount: String, val fromAccountsList: Boolean, val accountId: Long, val accountName: String, signing: String,
) : SigningDirections(R.id.action_to_tecs_transaction, signing) {
    /**
     * Runs on every read: it takes super.arguments and adds five entries in place with apply. The
     * bundle therefore keeps whatever SigningDirections put into it, plus these keys, which the
     * destination must read under the same names.
     */
    override val arguments
        get() = super.arguments.apply {
            putString("url", url)
            putString("amount", amount)
            putBoolean("fromAccountsList", fromAccountsList)
            putLong("accountId", accountId)
            putString("accountName", accountName)
        }
}

/** Kotlin's Unit under the amount screen's name. */
object UnitValue

/** The default amount label: none. */
object EmptyAmountDefault : Fn0<String> {
    override fun invoke() = ""
}

/**
 * Accepts any value, null included, and returns UnitValue without doing anything else.
 */
object IgnoreAmountDefault : Fn1<Any?, UnitValue> {
    override fun invoke(p1: Any?) = UnitValue
}

object NoopContinueDefault : Fn0<UnitValue> {
    override fun invoke() = UnitValue
}

object NoopFooterDefault : Fn0<UnitValue> {
    override fun invoke() = UnitValue
}

/** The top bar's back: up from the screen. */
class BackClickHandler(private val fragment: Fragment) : Fn0<UnitValue> {
    /**
     * navigateUp returns false when there is nothing to go up to; this handler returns UnitValue
     * either way.
     */
    override fun invoke(): UnitValue {
        NavHostFragment.findNavController(fragment).navigateUp()
        return UnitValue
    }
}

/** Recomposes the amount screen with the callbacks it resolved. */
class ScreenRestart(
    private val fragment: TecsAmountSelectionFragmentV2, private val account: AccountData?, private val continueEnabled: Boolean,
    private val label: Fn0<*>, private val onAmountChange: Fn1<*, *>, private val onInputDone: Fn0<*>, private val onConfirm: Fn0<*>,
    private val changed: Int, private val defaults: Int,
) : Fn2<Any, Any, UnitValue> {
    /**
     * Rebuilds the screen from the values captured at construction. The flags passed on come from
     * the field, not from the parameter of the same name, and "or 1" sets their lowest bit, so 6
     * becomes 7 and 7 stays 7. composer must be a lib Composer, or the cast throws
     * ClassCastException.
     */
    override fun invoke(composer: Any, changed: Any): UnitValue {
        TecsAmountSelectionFragmentV2.AmountSelectionScreen(
            fragment, account, continueEnabled, label, onAmountChange, onInputDone, onConfirm, composer as Composer, this.changed or 1, defaults,
        )
        return UnitValue
    }
}

/** A Compose navigation controller under the amount screen's name. */
class Navigator(private val controller: NavController) {
    /**
     * Returns false when the back stack has nowhere to go up to.
     */
    fun navigateUp() = controller.navigateUp()

    /**
     * NavController throws IllegalArgumentException when the action cannot be reached from the
     * current destination.
     */
    fun navigate(directions: NavDirections) = controller.navigate(directions)
}

/** Kotlin's and Compose's helpers, under the amount screen's names. */
object Checks {
    /**
     * Uses ==, so two nulls are equal; otherwise the first value's equals decides.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?) = first == second

    @JvmStatic
    fun checkNotNull(value: Any?) {
        // Throws IllegalStateException on null and does nothing otherwise.
        kotlin.checkNotNull(value)
    }
}

object StringUtils {
    /**
     * Replaces every occurrence, not only the first: replacing "." with "," in "1.000.5" gives
     * "1,000,5".
     */
    @JvmStatic
    fun replace(text: String, old: String, replacement: String) = text.replace(old, replacement)
}

object CollectionUtils {
    /**
     * Only a Collection knows its size without iterating. A three-element list gives 3, while an
     * Iterable that is not a Collection gives default.
     */
    @JvmStatic
    fun sizeOrDefault(values: Iterable<*>, default: Int) = (values as? Collection<*>)?.size ?: default
}

object ListUtils {
    /**
     * Returns null for an empty list, and also when the last element is itself null.
     */
    @JvmStatic
    fun <T> lastOrNull(values: List<T>) = values.lastOrNull()
}

object JsonUtils {
    /**
     * Gson builds an instance of type from json, and a malformed string throws
     * JsonSyntaxException.
     */
    @JvmStatic
    fun fromJson(json: String, type: Class<*>, expression: String): Any = gson.fromJson(json, type)
}

object LiveDataUtils {
    /**
     * The observer runs on the main thread for each value delivered while owner is at least
     * started. It is removed when owner is destroyed.
     */
    @JvmStatic
    fun <T> observeEvent(data: LiveData<T>, owner: LifecycleOwner, observer: Fn1<in T, *>) = data.observe(owner) { observer.invoke(it) }
}

object Util {
    /**
     * NavHostFragment.findNavController throws IllegalStateException when the fragment sits in no
     * navigation host.
     */
    @JvmStatic
    fun findNavController(fragment: Fragment) = Navigator(NavHostFragment.findNavController(fragment))

    @JvmStatic
    fun invalidApplier() = wxrvyn.uv.U()

    /** A text range packed as Compose packs it: start in the high word, end in the low one. */
    @JvmStatic
    fun packTextRange(start: Int, end: Int) = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

object Sizing {
    /**
     * Returns a new wrapper and leaves the modifier passed in as it was.
     */
    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier) = UiModifier(modifier.modifier.fillMaxWidth())

    @JvmStatic
    fun height(modifier: UiModifier, height: Float) = UiModifier(lib.height(modifier.modifier, height))
}

object Borders {
    /**
     * Width comes first in this signature, but lib.border receives the modifier first, then the
     * width.
     */
    @JvmStatic
    fun border(width: Float, modifier: UiModifier, fill: SolidFill, shape: RoundedShape) = UiModifier(lib.border(modifier.modifier, width, fill.brush, shape.shape))
}

object Corners {
    @JvmStatic
    fun rounded(radius: Int) = RoundedShape(lib.rounded(radius))
}

/** The app's spacing on the amount screen, in dp. */
object Dimens {
    @JvmField val cardPadding = 16f
    @JvmField val screenPadding = 16f
    @JvmField val textGap = 4f
    @JvmField val smallPadding = 8f
    @JvmField val buttonTextPadding = 4f
    @JvmField val inputHeight = 48f
    @JvmField val innerPadding = 12f
    @JvmField val inputBorderWidth = 1f
    @JvmField val itemSpacing = 8f
    @JvmField val cardElevation = 2f
    /**
     * Zero: the input field draws no shadow.
     */
    @JvmField val inputElevation = 0f
    @JvmField val borderWidth = 1f
}

object BaseColors {
    /**
     * Transparent's packed colour as a Long, the same form Palette returns.
     */
    @JvmField val Background = androidx.compose.ui.graphics.Color.Transparent.value.toLong()
}

object Arrangements {
    @JvmField val Top: Arrangement.Vertical = Arrangement.Top
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    /**
     * SpaceBetween puts the first and last children at the edges and spreads the free space
     * between the rest.
     */
    @JvmField val Spaced: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

class RoundedShape(@JvmField val shape: Shape)
class SolidFill(color: Long) {
    @JvmField val brush: Brush = solid(color)
}
class Stroke(width: Float, fill: SolidFill) {
    @JvmField val stroke: BorderStroke = stroke(width, fill.brush)
}
class Insets(start: Float, top: Float, end: Float, bottom: Float) {
    @JvmField val padding: PaddingValues = insets(start, top, end, bottom)
}
class ButtonColorSet(@JvmField val colors: ButtonColors)
class TextAlignment(@JvmField val align: Int)
class FontStyleRef(@JvmField val style: Int)
class FontFamilyRef(@JvmField val family: FontFamily)

/** A text style (Compose's TextStyle); sizes and colours are packed longs (see [pack], [color]). */
class TextAppearance(@JvmField val style: TextStyle) {
    constructor(
        color: Long, fontSize: Long, weight: Any?, fontStyle: FontStyleRef, family: FontFamilyRef, letterSpacing: Long, shadow: Any?,
        decoration: Any?, lineHeight: Long, defaults: Int,
    ) : this(textStyle(color, fontSize, fontStyle.style, family.family, letterSpacing, lineHeight))

    companion object {
        // Builds a new TextAppearance from copyStyle's result; base keeps its own style field.
        @JvmStatic
        fun copyWith(base: TextAppearance, color: Long, fontSize: Long, weight: Any?, align: TextAlignment, defaults: Int) =
            TextAppearance(copyStyle(base.style, color, align.align))
    }
}

object AppTypography {
    /**
     * FontFamily.Default, the platform's default typeface.
     */
    @JvmField val buttonFont = FontFamilyRef(FontFamily.Default)

    /**
     * Always wraps typography.typography.item, as a new TextAppearance on every call.
     */
    @JvmStatic
    fun regular(typography: TypographySet, composer: Composer) = TextAppearance(typography.typography.item)
}

class KeyboardSettings(type: Int, imeAction: Int, defaults: Int) {
    @JvmField val options = keyboardOptions(type, imeAction)
}

class KeyboardCallbacks(onDone: Fn1<Any?, *>, defaults: Int) {
    /**
     * The lambda's argument is passed unchanged to onDone.
     */
    @JvmField val actions = keyboardActions { onDone.invoke(it) }
}

/** A field's value (Compose's TextFieldValue): the text and the cursor, packed by [Util.packTextRange]. */
class FieldValue(@JvmField val value: TextFieldValue) {
    /** Bit 2 of [defaults] set: no cursor given. */
    constructor(text: String, selection: Long, defaults: Int) :
        this(fieldValue(text, (selection ushr 32).toInt(), selection.toInt(), defaults and 2 == 0))

    /**
     * Compares the wrapped TextFieldValues, so text, selection and composition must all match;
     * hashCode follows the same value.
     */
    override fun equals(other: Any?) = other is FieldValue && other.value == value

    override fun hashCode() = value.hashCode()

    companion object {
        @JvmField
        val SAVER = StateSaver(
            object : Fn2<Any?, Any?, Any?> {
                // Saves the wrapped TextFieldValue with Compose's own saver. value must be a
                // FieldValue and scope a SaverScope, or the casts throw.
                override fun invoke(scope: Any?, value: Any?) = with(TextFieldValue.Saver) { (scope as SaverScope).save((value as FieldValue).value) }
            },
            object : Fn1<Any?, Any?> {
                // A null saved value throws NullPointerException through !!. A restore that yields
                // null gives null rather than a FieldValue.
                override fun invoke(saved: Any?) = TextFieldValue.Saver.restore(saved!!)?.let { FieldValue(it) }
            },
        )
    }
}

/** Compose's Saver from a save and a restore function. */
class StateSaver(private val save: Fn2<Any?, Any?, Any?>, private val restore: Fn1<Any?, Any?>) : Saver<Any?, Any> {
    /**
     * The SaverScope receiver goes in as the save function's first argument, which is why
     * FieldValue.SAVER casts it back.
     */
    override fun SaverScope.save(value: Any?): Any? = save.invoke(this, value)

    override fun restore(value: Any): Any? = restore.invoke(value)
}

/** Saves a state's value with [saver]. */
class SaveFunction(private val saver: StateSaver) : Fn2<Any?, Any?, Any?> {
    /**
     * Saves what the State holds, not the State itself. RestoreFunction wraps the restored value
     * in a fresh state, so together they carry a state through its value.
     */
    override fun invoke(scope: Any?, state: Any?) = with(saver) { (scope as SaverScope).save((state as State<*>).value) }
}

/** Restores a state's value with [saver]. */
class RestoreFunction(private val saver: StateSaver) : Fn1<Any?, Any?> {
    /**
     * mutableStateOf uses structural equality here, so writing an equal value back does not count
     * as a change.
     */
    override fun invoke(saved: Any?) = mutableStateOf(saver.restore(saved!!))
}

/** A Compose state; [setValue] needs a mutable one. */
class StateHolder<T>(private val state: State<T>) {
    fun getValue(): T = state.value

    /**
     * setValue throws ClassCastException when the wrapped State is read-only.
     */
    @Suppress("UNCHECKED_CAST")
    fun setValue(value: T) {
        (state as MutableState<T>).value = value
    }

    /**
     * Two holders are equal only when they wrap the very same state object; hashCode uses identity
     * to match.
     */
    override fun equals(other: Any?) = other is StateHolder<*> && other.state === state

    override fun hashCode() = System.identityHashCode(state)
}

/** The soft keyboard. */
open class KeyboardController(private val controller: SoftwareKeyboardController?) {
    /**
     * Does nothing when no controller was given.
     */
    open fun hide() {
        controller?.hide()
    }
}

/** The text input service (a keyboard to hide when no controller is given). */
class TextInput(@JvmField val service: TextInputService)

@Suppress("DEPRECATION")
class DelegatingKeyboard(private val input: TextInput) : KeyboardController(null) {
    /**
     * Hides the keyboard through the deprecated TextInputService, since this subclass never holds
     * a controller.
     */
    override fun hide() = input.service.hideSoftwareKeyboard()
}

class ScreenDensity(value: Any?) : wxrvyn.vn0(value)
class Direction(value: Any?) : wxrvyn.g42(value)
class ViewConfig(value: Any?) : wxrvyn.it4(value)
class LayoutPolicy(value: Any?) : wxrvyn.qi2(value)

/** The app's colours (common.AppColors) as the amount screen reads them, packed. */
class Palette(private val colors: AppColors) {
    /**
     * accent serves chip text, cursor and chip border; inactive serves input border and secondary
     * text. Each Color's packed value comes out as a Long.
     */
    fun chipText() = colors.accent.value.toLong()
    fun inputBorder() = colors.inactive.value.toLong()
    fun textColor() = colors.textColor.value.toLong()
    fun cursorColor() = colors.accent.value.toLong()
    fun cardBackground() = colors.card.value.toLong()
    fun chipBorder() = colors.accent.value.toLong()
    fun secondaryText() = colors.inactive.value.toLong()
}

/** The app's text styles (common.AppTypography). */
class TypographySet(@JvmField val typography: common.AppTypography)

object UiLocals {
    /**
     * Each LocalKey pairs a composition local with a wrapper that is applied to the value read
     * from it.
     */
    @JvmField val LocalDensity = LocalKey(androidx.compose.ui.platform.LocalDensity) { ScreenDensity(it) }
    @JvmField val LocalLayoutDirection = LocalKey(androidx.compose.ui.platform.LocalLayoutDirection) { Direction(it) }
    @JvmField val LocalViewConfiguration = LocalKey(androidx.compose.ui.platform.LocalViewConfiguration) { ViewConfig(it) }
    @Suppress("DEPRECATION")
    @JvmField val LocalTextInputService = LocalKey(androidx.compose.ui.platform.LocalTextInputService) { (it as TextInputService?)?.let(::TextInput) }
}

object KeyboardLocals {
    @JvmField val LocalKeyboardController =
        LocalKey(LocalSoftwareKeyboardController) { (it as SoftwareKeyboardController?)?.let(::KeyboardController) }
}

object ThemeLocals {
    /**
     * The cast expects LocalAppColors to hold common.AppColors; any other value throws
     * ClassCastException.
     */
    @JvmField val LocalPalette = LocalKey(LocalAppColors) { Palette(it as AppColors) }
}

object TypographyLocals {
    @JvmField val LocalTypography = LocalKey(LocalAppTypography) { TypographySet(it as common.AppTypography) }
}

/** A child placed at [alignment] in its box. */
class AlignmentHolder(alignment: BiasAlignment) : UiModifier(aligned(alignment.alignment))
