/*
 * Supports the ride data screen: its component gives the view model the app's ride coordinator and
 * ride control, and two composables lay out rows under an info text or a bold title. Both draw
 * each row through Entry, in the order given. The file also defines the screen's spacing values
 * and its shape and colour locals.
 */
package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import common.AppComponent
import common.ScreenComponent
import common.headerStyle
import common.itemStyle
import pl.gov.mf.etoll.front.ridedatav2.RideDataViewModelV2

/** The ride data screen and its lifecycle, handed to the activity component. */
class RideDataLifecycle(val fragment: Fragment, val lifecycle: Lifecycle)

/** The ride data screen's component: its view model reads the ride and starts or ends it. */
class RideDataComponent(private val app: AppComponent, val module: RideDataLifecycle) : ScreenComponent {
    override fun createViewModel() = RideDataViewModelV2()

    /** The screen has no fields of its own to inject. */
    fun attach(fragment: Fragment) = Unit

    /**
     * Call after createViewModel and before the view model uses its ride coordinator or ride
     * control; any other type fails the cast.
     */
    fun bind(viewModel: Any) {
        (viewModel as RideDataViewModelV2).let {
            it.rideCoordinator = app.rideCoordinator
            it.rideControl = app.rideControl
        }
    }
}

/** A row of the ride data: its label and value; tapping it runs [onClick], when there is one. */
class RideDataEntry(val label: String, val value: String, val onClick: (() -> Unit)? = null)

object Dimens {
    val sectionTopPadding = 16.dp
    val detailsTopPadding = 8.dp
    /**
     * Reuses the common card elevation so cards here match the rest of the app.
     */
    val cardElevation = common.Dimens.cardElevation
    val screenHorizontalPadding = 16.dp
    val errorIconSize = 64.dp
    val errorTitlePadding = 16.dp
    val horizontalMargin = 16.dp
    val verticalSpacing = 8.dp
}

class AppShapes(val card: Shape)

class ScreenColors(val background: Color)

val LocalAppColors = common.LocalAppColors
/**
 * These defaults apply only where no value is provided.
 */
val LocalAppShapes = staticCompositionLocalOf { AppShapes(RoundedCornerShape(8.dp)) }
val LocalScreenColors = staticCompositionLocalOf { ScreenColors(Color(0xFFF5F5F5)) }

@Composable
private fun Entry(entry: RideDataEntry) {
    // Only rows with onClick become clickable; the rest keep a plain Modifier and take no taps.
    val modifier = entry.onClick?.let { Modifier.clickable(onClick = it) } ?: Modifier
    Column(modifier.padding(common.Dimens.itemHorizontalPadding, common.Dimens.itemVerticalPadding)) {
        Text(entry.label)
        // An empty value shows the label alone, e.g. RideDataEntry("Start", "") draws one line.
        if (entry.value.isNotEmpty()) Text(entry.value, style = common.LocalAppTypography.current.itemStyle())
    }
}

@Composable
fun RideDataBodyContent(info: String, vararg entries: RideDataEntry) = Column {
    Text(info, Modifier.padding(common.Dimens.headerPadding))
    entries.forEach { Entry(it) }
}

@Composable
fun RideDataDetailsContent(title: String, vararg entries: RideDataEntry) = Column {
    Text(title, Modifier.padding(common.Dimens.headerPadding), style = common.LocalAppTypography.current.headerStyle())
    entries.forEach { Entry(it) }
}
