/*
 * Adapters between the screen's own wrapper types and Compose, Material and LiveData. Each wrapper
 * holds the library value in a field named real, and each helper unwraps its arguments, calls the
 * library, and wraps the result. Composables run through UiComposer.compose with the real Composer
 * and changed 0; blocks handed down come back as ComposableBlock calls with a newly wrapped
 * currentComposer. Layout nodes are built step by step: startLayoutContent opens groups,
 * NodeUpdater sets the node's values, and LayoutEnds or GroupEnds close the groups in reverse
 * order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package shared

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Card
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.AppColors
import common.LocalAppColors
import common.LocalAppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.Unit as KUnit

/*
 * Compose (runtime, ui, foundation, material) under the names the vehicle selection screen calls, each handing on to
 * the library; the screen's composer is a [UiComposer], its lambdas [Callback0]..[Callback3].
 */

interface Callback0<R> {
    /**
     * Zero-argument callback; Clickables and TopBars call it on a click or a back press and drop
     * its result.
     */
    fun invoke(): R
}

interface Callback1<P, R> {
    /**
     * One-argument callback; text fields pass it each new value, and keyboard actions pass it
     * their action scope.
     */
    fun invoke(p: P): R
}

interface Callback2<P1, P2, R> {
    /**
     * Composable block without a receiver, called as (composer, changed).
     */
    fun invoke(p1: P1, p2: P2): R
}

interface Callback3<P1, P2, P3, R> {
    /**
     * Composable block with a receiver, called as (receiver, composer, changed), for example the
     * text field's inner field or the drawer's content scope.
     */
    fun invoke(p1: P1, p2: P2, p3: P3): R
}

/** Runs [content] in the screen's composition, as the library's composables are run. */
@Suppress("UNCHECKED_CAST")
internal fun <T> UiComposer.compose(content: @Composable () -> T): T = (content as (Composer, Int) -> T).invoke(real(), 0)

/**
 * The long is read as Color's packed bits, so color(c.long()) gives back c; these packed values
 * are not plain ARGB integers.
 */
private fun color(value: Long) = Color(value.toULong())

private fun Color.long() = value.toLong()

/**
 * then chains the receiver first and other second, as Modifier.then does, so the padding and size
 * order follows the call order.
 */
open class UiModifier(@JvmField val real: Modifier) {
    fun then(other: UiModifier) = UiModifier(real.then(other.real))

    // The empty Modifier, the start of every modifier chain.
    object Base : UiModifier(Modifier)
}

/**
 * fillMaxWidth takes a fraction from 0 to 1 of the available width; height treats its float as dp.
 */
object Sizes {
    @JvmStatic
    fun fillMaxWidth(modifier: UiModifier, fraction: Float) = UiModifier(modifier.real.fillMaxWidth(fraction))

    @JvmStatic
    fun fillMaxSize(modifier: UiModifier) = UiModifier(modifier.real.fillMaxSize())

    @JvmStatic
    fun height(modifier: UiModifier, height: Float) = UiModifier(modifier.real.height(height.dp))
}

/** A composition local whose value reaches the screen under the screen's type. */
open class CompositionLocalKey(private val local: CompositionLocal<*>, private val type: (Any?) -> Any?) {
    /**
     * consume both reads the local at the current position and registers the read, so a change to
     * the local's value recomposes the reader.
     */
    fun read(composer: Composer): Any? = type(composer.consume(local))
}

/**
 * Hands the local's value on unchanged.
 */
class LocalValueKey(local: CompositionLocal<*>) : CompositionLocalKey(local, { it })

/**
 * These wrappers hold library values as Any?, so that NodeUpdater can unwrap them before setting
 * them on a node.
 */
class ScreenDensity(@JvmField val real: Any?)
class LayoutDir(@JvmField val real: Any?)
class ViewConfig(@JvmField val real: Any?)
class MeasureRule(@JvmField val real: MeasurePolicy)
class NodeApplier

/**
 * Each read wraps the library value in its screen type, for example a ScreenDensity around the
 * current Density.
 */
object UiLocals {
    @JvmField
    val LOCAL_DENSITY = CompositionLocalKey(LocalDensity, ::ScreenDensity)

    @JvmField
    val LOCAL_LAYOUT_DIRECTION = CompositionLocalKey(LocalLayoutDirection, ::LayoutDir)

    @JvmField
    val LOCAL_VIEW_CONFIGURATION = CompositionLocalKey(LocalViewConfiguration, ::ViewConfig)
}

/**
 * Reads Material's current content color without wrapping it.
 */
object ContentLocals {
    @JvmField
    val CONTENT_LOCAL = LocalValueKey(androidx.compose.material.LocalContentColor)
}

object NodeUpdater {
    @JvmStatic
    fun set(composer: UiComposer, value: Any?, setter: UiNode.Setter) {
        // Unwraps the screen's wrappers so that the setter receives the library value; any other
        // value passes as is.
        val real = when (value) {
            is MeasureRule -> value.real
            is ScreenDensity -> value.real
            is LayoutDir -> value.real
            is ViewConfig -> value.real
            else -> value
        }
        // The real composer, the unwrapped value and the setter's block go on to common.set.
        common.set(composer.real(), real, setter.block)
    }
}

object AlignmentTypes {
    /**
     * Wraps a vertical alignment for the screen's Row-style calls.
     */
    class Vertical(@JvmField val real: Alignment.Vertical)
}

object AlignmentDefaults {
    object Values {
        /**
         * CENTER_VERTICALLY is wrapped, while TOP_START and START below stay plain library
         * alignments.
         */
        @JvmField
        val CENTER_VERTICALLY = AlignmentTypes.Vertical(Alignment.CenterVertically)

        @JvmField
        val TOP_START = Alignment.TopStart

        @JvmField
        val START = Alignment.Start
    }
}

/**
 * Plain library arrangements, not wrapped.
 */
object Arrangements {
    @JvmField
    val START = Arrangement.Start

    @JvmField
    val TOP = Arrangement.Top
}

/**
 * Each read goes to the wrapped state, so reads inside a composition stay tracked by the snapshot
 * system.
 */
open class ObservedState<T>(private val state: State<T>) : State<T> {
    override val value: T get() = state.value
}

@Suppress("UNCHECKED_CAST")
class MutableValueState<T>(@JvmField val state: MutableState<T>) : ObservedState<T>(state), MutableState<T> {
    override var value: T
        get() = state.value
        set(value) {
            state.value = value
        }

    /**
     * component1 and component2 support destructuring into value and setter, both backed by the
     * same wrapped state.
     */
    override fun component1(): T = state.component1()

    override fun component2(): (T) -> KUnit = state.component2()
}

/** A value the screen observes (LiveData). */
open class StateStream<T> : androidx.lifecycle.MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)
}

/** A layout node's materializer, then the two groups its content opens (inlined from Compose's Layout). */
object LayoutSupport {
    @JvmStatic
    fun startLayoutContent(changed: Int, materializer: ComposableBlock, updater: Any?, composer: UiComposer, nodeKey: Int, contentKey: Int) {
        // The materializer runs with the node's updater before any content group is opened.
        materializer.invoke(updater, composer, changed)
        // nodeKey is opened first and contentKey inside it, so closing must end contentKey's group
        // first, as GroupEnds.endColumnGroups does.
        composer.startReplaceableGroup(nodeKey)
        composer.startReplaceableGroup(contentKey)
    }
}

/**
 * Forwards to LayoutSupport, so both names give the same group order.
 */
object ComposeSupport {
    @JvmStatic
    fun startLayoutContent(changed: Int, materializer: ComposableBlock, updater: Any?, composer: UiComposer, nodeKey: Int, contentKey: Int) =
        LayoutSupport.startLayoutContent(changed, materializer, updater, composer, nodeKey, contentKey)

    /** A new interaction source, remembered in the slot at hand. */
    @JvmStatic
    fun newInteractionSource(composer: UiComposerImpl): Any = InteractionSource(MutableInteractionSource()).also { composer.updateValue(it) }
}

/** A layout node's last setter, reusing enabled again, and the updater its materializer takes. */
object ViewConfigurationUpdates {
    @JvmStatic
    fun applyViewConfiguration(composer: UiComposer, viewConfiguration: ViewConfig, setter: UiNode.Setter, updaterComposer: UiComposer): Any {
        // The view configuration is set before reusing is enabled again, which makes it the last
        // setter of the node.
        NodeUpdater.set(composer, viewConfiguration, setter)
        composer.enableReusing()
        // The skippable updater that is returned is built on updaterComposer, which may differ
        // from the composer the node was set on.
        return common.skippableUpdater(updaterComposer.real())
    }
}

/**
 * Forwards to ViewConfigurationUpdates.
 */
object LayoutSetters {
    @JvmStatic
    fun applyViewConfiguration(composer: UiComposer, viewConfiguration: ViewConfig, setter: UiNode.Setter, updaterComposer: UiComposer) =
        ViewConfigurationUpdates.applyViewConfiguration(composer, viewConfiguration, setter, updaterComposer)
}

/** Ends four groups in order, each a node when its flag says so. */
object LayoutEnds {
    @JvmStatic
    fun endLayout(composer: UiComposerImpl, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
        // Each end(flag) closes one group, in the given order; each flag says whether that group
        // was a node.
        composer.end(first)
        composer.end(second)
        composer.end(third)
        composer.end(fourth)
    }
}

/** Ends a column: its content's two groups, its node, its layout and its own group. */
object GroupEnds {
    @JvmStatic
    fun endColumnGroups(composer: UiComposer) {
        // The first two ends close the content's groups from startLayoutContent, then the node is
        // ended, then the last two close the outer groups; changing this order mismatches the
        // groups.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.real().endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}

/* The app's theme as the vehicle selection screen reads it. */

class AppTypography(@JvmField val real: common.AppTypography)

/**
 * copyOf takes only color and textAlign from its arguments; every other property of the result
 * comes from style.
 */
class TextStyleSpec(@JvmField val real: TextStyle) {
    companion object {
        /** The style in [color], aligned as given. */
        @JvmStatic
        fun copyOf(style: TextStyleSpec, color: Long, fontSize: Long, fontWeight: Any?, align: TextAlignment, defaults: Int) =
            TextStyleSpec(style.real.copy(color = color(color), textAlign = align.real))
    }
}

class TextAlignment(value: Int) {
    /**
     * value indexes NAMES, and the TextAlign whose printed name matches is picked: 3 gives
     * "Center" and so Center. A value of 0 maps to the empty name and an out-of-range value to
     * null, and neither matches, so both fall back to Unspecified.
     */
    val real: TextAlign = TextAlign.values().firstOrNull { it.toString() == NAMES.getOrNull(value) } ?: TextAlign.Unspecified

    private companion object {
        val NAMES = listOf("", "Left", "Right", "Center", "Justify", "Start", "End")
    }
}

/**
 * Casts the local's value to common.AppTypography; any other type fails with ClassCastException
 * when read.
 */
object TypographyLocals {
    @JvmField
    val LOCAL_TYPOGRAPHY = CompositionLocalKey(LocalAppTypography) { AppTypography(it as common.AppTypography) }
}

object TextStyles {
    @JvmStatic
    fun primary(typography: AppTypography, composer: UiComposer) = TextStyleSpec(typography.real.item)

    @JvmStatic
    fun secondary(typography: AppTypography, composer: UiComposer) = TextStyleSpec(typography.real.item.copy(fontSize = typography.real.item.fontSize * 0.875f))

    @JvmStatic
    fun heading(typography: AppTypography, composer: UiComposer) = TextStyleSpec(typography.real.header)
}

class AppPalette(private val colors: AppColors) {
    /**
     * Theme colors as packed longs: text from textColor, border from inactive, cursor from accent,
     * while both cardBackground and surface are the card color.
     */
    fun textPrimary() = colors.textColor.long()
    fun border() = colors.inactive.long()
    fun cursor() = colors.accent.long()
    fun cardBackground() = colors.card.long()
    fun surface() = colors.card.long()
}

/**
 * Casts the local's value to AppColors before wrapping it.
 */
object PaletteLocals {
    @JvmField
    val LOCAL_PALETTE = CompositionLocalKey(LocalAppColors) { AppPalette(it as AppColors) }
}

class BackgroundColors(private val colors: AppColors) {
    /**
     * The screen's background is the card color, the same as AppPalette's card and surface colors.
     */
    fun screenBackground() = colors.card.long()
}

object BackgroundColorLocals {
    @JvmField
    val LOCAL_BACKGROUND_COLORS = CompositionLocalKey(LocalAppColors) { BackgroundColors(it as AppColors) }
}

class ShapeSet(@JvmField val real: Shapes)
/**
 * CornerShape wraps any Shape, not only rounded ones, so mediumShape fits here too.
 */
class CornerShape(@JvmField val real: Shape)

object RoundedShapes {
    @JvmStatic
    fun rounded(percent: Int) = CornerShape(RoundedCornerShape(percent))
}

object RectangleShapes {
    /**
     * A marker only; Cards turns any shape that is not a CornerShape into RectangleShape, so
     * RECTANGLE ends up drawn as a rectangle.
     */
    class Rectangle

    @JvmField
    val RECTANGLE = Rectangle()
}

object Colors {
    /**
     * Transparent in the same packed form that color() reads.
     */
    @JvmField
    val TRANSPARENT = Color.Transparent.long()
}

object StyleModifiers {
    @JvmStatic
    fun mediumShape(shapes: ShapeSet) = CornerShape(shapes.real.medium)

    /**
     * The background color is a packed long, turned back into a Color.
     */
    @JvmStatic
    fun background(modifier: UiModifier, color: Long) = UiModifier(modifier.real.background(color(color)))
}

object Borders {
    /**
     * width is in dp, and the border follows the shape's outline.
     */
    @JvmStatic
    fun border(modifier: UiModifier, width: Float, color: Long, shape: CornerShape) = UiModifier(modifier.real.border(width.dp, color(color), shape.real))
}

/** The app's spacing, in dp. */
object Dimensions {
    @JvmField
    val itemSpacing = common.Dimens.PADDING_SECONDARY

    @JvmField
    val sectionSpacing = common.Dimens.PADDING_PRIMARY

    @JvmField
    val screenPadding = common.Dimens.PADDING_PRIMARY

    @JvmField
    val cardElevation = common.Dimens.CARD_ELEVATION

    @JvmField
    val searchFieldHeight = 48f

    @JvmField
    val borderWidth = 1f
}

open class InteractionSource(@JvmField val real: MutableInteractionSource)

/**
 * Every instance gets its own new MutableInteractionSource.
 */
class InteractionSourceImpl : InteractionSource(MutableInteractionSource())

class ClickIndication(@JvmField val real: Indication)

object Ripples {
    @JvmStatic
    fun rememberRipple(bounded: Boolean, radius: Float, composer: UiComposer, changed: Int, defaults: Int) = ClickIndication(ripple(bounded))
}

object Clickables {
    @JvmStatic
    fun clickable(mask: Int, indication: ClickIndication?, source: InteractionSource, modifier: UiModifier, role: Any?, onClick: Callback0<*>, unused: Boolean) =
        UiModifier(modifier.real.clickable(source.real, indication?.real) { onClick.invoke() })
}

object Texts {
    @JvmStatic
    fun text(
        text: String, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        onTextLayout: Any?, style: TextStyleSpec, composer: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose { Text(text, modifier?.real ?: Modifier, color(color), style = style.real) }
}

/**
 * Holds a packed color that textField turns into a SolidColor cursor brush.
 */
class SolidBrush(@JvmField val color: Long)

/** Keyboard options: the IME action is Done. */
class KeyboardSettings(capitalization: Int, keyboardType: Int, imeAction: Int) {
    /**
     * The IME action is always Done, whatever the arguments.
     */
    val real = KeyboardOptions(imeAction = ImeAction.Done)
}

/** Keyboard actions: Done runs [onDone] with the action scope. */
class KeyboardActionSet(private val onDone: Callback1<KeyboardActionScope, *>, defaults: Int) {
    /**
     * Inside the lambda, this is the KeyboardActionScope, which is handed to onDone.
     */
    val real = KeyboardActions(onDone = { onDone.invoke(this) })
}

object TextFields {
    @JvmStatic
    fun textField(
        value: String, onValueChange: Callback1<String, *>, modifier: UiModifier, enabled: Boolean, readOnly: Boolean, style: TextStyleSpec,
        keyboard: KeyboardSettings, actions: KeyboardActionSet, singleLine: Boolean, maxLines: Int, visualTransformation: Any?,
        onTextLayout: Any?, interactionSource: Any?, cursorBrush: SolidBrush, decoration: ComposableBlock, composer: UiComposer,
        changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        // The decoration block gets the inner text field as its receiver and a UiComposer wrapped
        // around the current composer, with changed 0.
        BasicTextField(
            value, { onValueChange.invoke(it) }, modifier.real, textStyle = style.real, keyboardOptions = keyboard.real,
            keyboardActions = actions.real, singleLine = singleLine, maxLines = maxLines, cursorBrush = SolidColor(color(cursorBrush.color)),
            decorationBox = { inner -> decoration.invoke(inner, UiComposer.wrap(currentComposer), 0) },
        )
    }
}

object Cards {
    @JvmStatic
    fun card(modifier: UiModifier, shape: Any, background: Long, elevation: Float, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int) =
        composer.compose {
            // A shape that is not a CornerShape, such as RectangleShapes.RECTANGLE, falls back to
            // RectangleShape; elevation is in dp.
            Card(modifier.real, if (shape is CornerShape) shape.real else RectangleShape, color(background), elevation = elevation.dp) {
                content.invoke(UiComposer.wrap(currentComposer), 0)
            }
        }
}

class KeyboardHandle(private val real: SoftwareKeyboardController?) {
    fun hide() {
        // When no keyboard controller is provided, hide does nothing.
        real?.hide()
    }
}

object KeyboardLocals {
    @JvmStatic
    fun currentKeyboard(composer: UiComposer) = KeyboardHandle(composer.real().consume(LocalSoftwareKeyboardController))
}

class DrawerState(@JvmField val real: BottomDrawerState)

object Drawers {
    @JvmStatic
    fun rememberDrawerState(composer: UiComposer) = DrawerState(composer.compose { rememberBottomDrawerState(BottomDrawerValue.Closed) })

    @JvmStatic
    fun bottomDrawer(
        drawerContent: ComposableBlock, modifier: UiModifier, state: DrawerState, gesturesEnabled: Boolean, shape: CornerShape, elevation: Float,
        background: Long, contentColor: Long, scrim: Long, content: ComposableBlock, composer: UiComposer, changed: Int, defaults: Int,
    ) = composer.compose {
        // The drawer's content gets the drawer's column scope as its receiver, while the main
        // content is called without one; only the drawer background is taken from the color
        // arguments.
        BottomDrawer(
            { drawerContent.invoke(this, UiComposer.wrap(currentComposer), 0) }, modifier.real, state.real, gesturesEnabled, shape.real,
            drawerBackgroundColor = color(background),
        ) { content.invoke(UiComposer.wrap(currentComposer), 0) }
    }
}

object LazyLists {
    @JvmStatic
    fun lazyColumn(
        modifier: UiModifier, state: Any?, padding: Any?, reverse: Boolean, arrangement: Any?, alignment: Any?, fling: Any?, userScroll: Boolean,
        content: (LazyListScope) -> KUnit, composer: UiComposer, changed: Int, defaults: Int,
    ) = composer.compose { LazyColumn(modifier.real, content = content) }
}

open class CoroutineScopeHandle(@JvmField val real: CoroutineScope)

/**
 * ScopeSource is what Effects.createCoroutineScope returns, and ScopeHolder accepts it as its
 * handle.
 */
class ScopeSource(real: CoroutineScope) : CoroutineScopeHandle(real)

/** The coroutine scope a composition remembers; it is cancelled when the composition forgets it. */
class ScopeHolder(@JvmField val scope: CoroutineScopeHandle) : RememberObserver {
    /**
     * Remembering needs no action; the scope is already running.
     */
    override fun onRemembered() {}

    /**
     * The scope is cancelled both when it is forgotten and when it is abandoned, so coroutines
     * started in it end with the composition either way.
     */
    override fun onForgotten() = scope.real.cancel()

    override fun onAbandoned() = scope.real.cancel()
}

object ListHelpers {
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}

object StringHelpers {
    @JvmStatic
    fun replace(text: String, old: String, new: String) = text.replace(old, new)
}

/** Kotlin's Intrinsics under the vehicle selection screen's name; see [common.NullChecks]. */
object NullChecks {
    @JvmStatic
    fun throwUninitialized(name: String): Nothing = throw kotlin.UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

/* The screen's toolbar, button and scaffold. */

object TopBars {
    @JvmStatic
    fun topBar(title: String, unused: Boolean, onBack: Callback0<*>, composer: UiComposer, changed: Int, defaults: Int) =
        composer.compose { common.BackToolbar(title) { onBack.invoke() } }
}

object ScreenLayouts {
    @JvmStatic
    fun screenLayout(toolbar: ComposableBlock, content: ComposableBlock, composer: UiComposer, changed: Int) =
        composer.compose {
            // The toolbar block runs without a receiver, and the content block receives the
            // wrapper's content-lambda receiver.
            common.ScaffoldWrapperWithToolbarShadow({ toolbar.invoke(UiComposer.wrap(currentComposer), 0) }) {
                content.invoke(this, UiComposer.wrap(currentComposer), 0)
            }
        }
}
