/*
 * Supplies the small Compose views and modifiers the wizard's screens are built from. These
 * include a column layout with the toolbar on top, a shadow strip, toolbar and button wrappers, a
 * themed resource choice, and selection lists. The JvmName makes Java callers see these top-level
 * functions on RideConfigurationViews. Several functions take plain values instead of Compose
 * types (a Long color, a Float elevation, an untyped indication) and convert them before calling
 * the library.
 */
@file:JvmName("RideConfigurationViews")

package common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/* The ride configuration wizard's common views, under the names its screens call them. */

/** A screen: the toolbar, then the content column taking the rest of the height. */
@Composable
fun ScaffoldWrapperWithToolbarShadow(toolbar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) =
    Column(Modifier.fillMaxSize().background(LocalAppColors.current.card)) {
        // The toolbar is emitted first, so it sits above the content in the column.
        toolbar()
        content()
    }

/** The shadow the toolbar casts on the content scrolled under it. */
@Composable
fun ToolbarShadow(modifier: Modifier) =
    Box(modifier.fillMaxWidth().height(4.dp).background(Brush.verticalGradient(listOf(Color(0x33000000), Color.Transparent))))

@Composable
fun AppToolbar(title: String, onBackClick: () -> Unit) = BackToolbar(title, onBackClick)

@Composable
fun LegacyButton(text: String, onClick: () -> Unit) = shared.ActionButton(text, onClick, Modifier, true)

/** The resource of the current theme: [light] or [dark]. */
@Composable
fun themedResource(light: Int, dark: Int): Int = if (isSystemInDarkTheme()) dark else light

/** Read by accessibility services as one element. */
fun Modifier.accessibilityGroup(): Modifier = semantics(mergeDescendants = true) {}

/**
 * The header and regular styles map onto the typography's header and item styles.
 */
fun AppTypography.headerText(): TextStyle = header

fun AppTypography.regularText(): TextStyle = item

/**
 * indication must be an Indication or null; any other type fails the cast.
 */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Any?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication as Indication?, onClick = onClick)

/**
 * The Long is read through toULong as the packed value a Color holds (as Color.value gives), not
 * as an ARGB integer. The elevation is taken in dp.
 */
@Composable
fun Card(modifier: Modifier, shape: Shape, background: Long, elevation: Float, content: @Composable () -> Unit) =
    Card(modifier, shape, Color(background.toULong()), elevation = elevation.dp, content = content)

/** A checkable card's body: its header, its content and whether it is checked. */
@Composable
fun CheckableCardBody(header: String, content: String, checked: Boolean) =
    Row(Modifier.padding(Dimens.itemHorizontalPadding), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) lets the texts take the width the indicator leaves, which keeps the indicator
        // at the row's end.
        Column(Modifier.weight(1f)) {
            Text(header, style = LocalAppTypography.current.header)
            Text(content, Modifier.padding(top = Dimens.itemSpacing))
        }
        SelectionIndicator(checked)
    }

/** A list to choose one item from; the chosen one is marked. */
@Composable
fun SelectionList(items: List<String>, selected: String?, onSelect: (String) -> Unit, modifier: Modifier) =
    LazyColumn(modifier) {
        // No key is given, so rows are keyed by position. A click anywhere on the row selects its
        // item.
        items(items) { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(Dimens.itemHorizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(item, Modifier.weight(1f))
                // The mark is set by equality with selected: duplicate strings are all marked
                // together, and a null selection marks none.
                SelectionIndicator(item == selected)
            }
        }
    }
