/*
 * Defines the app's Compose theme values and a few shared UI pieces. Colours and text styles live
 * in static composition locals whose defaults are built here. The aliases and holder objects
 * expose the same locals and values under the names that Kotlin and Java screens read. AppTheme
 * places a screen inside MaterialTheme with the accent as primary colour and supplies what back
 * does through LocalBackPressed.
 */
package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The app's colours. */
class AppColors(
    val textColor: Color, val accent: Color, val inactive: Color, val card: Color = Color.White, val success: Color = Color(0xFF2E7D32),
) {
    /**
     * These properties and the JvmName functions below are aliases, and every text colour resolves
     * to textColor, so changing it recolours all text.
     */
    val primaryText: Color get() = textColor
    val titleText: Color get() = textColor
    val bodyText: Color get() = textColor

    @JvmName("textPrimary")
    fun textPrimary(): Color = textColor

    @JvmName("cardBackground")
    fun cardBackground(): Color = card

    @JvmName("textColor")
    fun textColor(): Color = textColor

    @JvmName("successColor")
    fun successColor(): Color = success
    /** The same colours as properties, as Kotlin screens read them. */
    val textPrimary: Color get() = textColor
    val cardBackground: Color get() = card
}

/** The app's text styles. */
class AppTypography(val header: TextStyle, val item: TextStyle) : Typography

/** The app's text styles under the name the About screen reads them by. */
interface Typography

/** The styles of the About screen's texts. */
object TextStyles {
    @JvmStatic
    fun headerStyle(typography: Typography, composer: Composer): TextStyle = (typography as AppTypography).header

    @JvmStatic
    fun labelStyle(typography: Typography, composer: Composer): TextStyle = (typography as AppTypography).item

    @JvmStatic
    fun valueStyle(typography: Typography, composer: Composer): TextStyle = (typography as AppTypography).item
}

fun AppTypography.headerStyle(): TextStyle = header

fun AppTypography.itemStyle(): TextStyle = item

fun AppTypography.titleStyle(): TextStyle = header

fun bodyStyle(typography: AppTypography): TextStyle = typography.item

/**
 * Used only when no provider is above the reader. AppTheme provides neither colours nor
 * typography, so screens under it see these defaults unless an outer provider sets them.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors(Color(0xFF1B1B1B), Color(0xFF0A4DA2), Color(0xFF9E9E9E)) }

val LocalAppTypography = staticCompositionLocalOf {
    AppTypography(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold), TextStyle(fontSize = 16.sp))
}

/** The same colours and styles under the names other screens use. */
val LocalEtollColors = LocalAppColors
val LocalEtollTypography = LocalAppTypography

/** The colours and styles under the names the About screen reads them by. */
object AppTheme {
    @JvmField
    val LOCAL_COLORS = LocalAppColors
}

object TypographyLocals {
    @JvmField
    val LOCAL_TYPOGRAPHY = LocalAppTypography

    @JvmField
    val localTypography = wxrvyn.b74(LocalAppTypography) { it }
}

/** What back does on the screen being drawn. */
val LocalBackPressed = staticCompositionLocalOf<() -> Unit> { {} }

/** Spacing of the app's screens. */
object Dimens {
    val indicatorStartPadding: Dp = 16.dp
    val itemHorizontalPadding: Dp = 16.dp
    val itemVerticalPadding: Dp = 12.dp
    val headerPadding: Dp = 16.dp
    val headerEndPadding: Dp = 32.dp
    val marginHorizontal: Dp = 16.dp
    val marginTop: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val cardElevation: Dp = 2.dp

    /** The About screen's spacing, in dp. */
    @JvmField
    val PADDING_PRIMARY = 16f

    @JvmField
    val PADDING_SECONDARY = 8f

    @JvmField
    val CARD_ELEVATION = 2f

    /** The top-up result's spacing, in dp. */
    @JvmField
    val cardPadding = 16f

    @JvmField
    val amountRowPadding = 8f
}

/** The app's theme around a screen's content; [onBackPressed] is what back does there. */
@Composable
fun AppTheme(onBackPressed: () -> Unit, content: @Composable () -> Unit) {
    // LocalAppColors is read outside MaterialTheme, and only primary is replaced; the other
    // colours come from the MaterialTheme already around the caller.
    MaterialTheme(colors = MaterialTheme.colors.copy(primary = LocalAppColors.current.accent)) {
        CompositionLocalProvider(LocalBackPressed provides onBackPressed, content = content)
    }
}

/** The screen's top bar; the navigation icon shows only when asked for. */
@Composable
fun AppBar(navigationIcon: @Composable () -> Unit, title: @Composable () -> Unit, showNavigationIcon: Boolean) {
    // Passing null rather than an empty slot makes TopAppBar lay out the title with no icon slot.
    TopAppBar(title = title, navigationIcon = if (showNavigationIcon) navigationIcon else null)
}

/** A block of explanatory text at the top of a screen. */
@Composable
fun MessageContainer(content: @Composable () -> Unit) {
    Column(Modifier.fillMaxWidth()) { content() }
}

/** A round mark, filled in the accent colour when selected. */
@Composable
fun SelectionIndicator(selected: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalAppColors.current
    Box(
        modifier.size(16.dp).background(if (selected) colors.accent else colors.inactive, CircleShape).padding(4.dp)
            .semantics { this.selected = selected }
    )
}
