/*
 * Gathers small pieces the map screen uses: ride detail rows with locator marks, visibility
 * holders for the phone's and the user's location, a location token, theme extras, and the
 * screen's component. MapComponent makes a fresh MapViewModel and, once the fragment is attached,
 * hands it the fragment's context and the app component.
 */
package shared

import android.location.Location
import androidx.compose.material.Typography
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.CancellationToken
import common.ScreenComponent
import pl.gov.mf.etoll.front.map.MapFragment
import pl.gov.mf.etoll.front.map.MapViewModel

/** A sent ride (a declared transport) as the server sends it. */
typealias SentRide = common.SentRide

/** What the map tells of a ride: the rows it shows and the locators it marks. */
data class RideDetails(
    val backupFixedCoords: String? = null,
    val locators: List<MapViewModel.MarkData> = emptyList(),
    val showBackupDevice: Boolean = false,
    val backupDeviceDescription: String? = null,
    val showStart: Boolean = false,
    val startDescription: String? = null,
    val showLog: Boolean = false,
    val logDescription: String? = null,
)

class PhoneLocation(val visible: Boolean, val text: String?)

class UserLocation(val visible: Boolean)

/** A token for a single location fix that is never cancelled. */
class CurrentLocationCancellationToken : CancellationToken() {
    /**
     * Always false, so a location request given this token is never cancelled through it.
     */
    override val isCancellationRequested = false
}

class CustomColors(val text: Color)

/**
 * Without a provider, readers get Color.Unspecified as the text colour.
 */
val LocalCustomColors = staticCompositionLocalOf { CustomColors(Color.Unspecified) }

val Typography.descriptionStyle: TextStyle get() = body2
/**
 * Built anew on each read: 18sp bold, taking nothing else from the typography it extends.
 */
val Typography.headerStyle: TextStyle get() = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * Forwards to LiveData.observe, so onChange fires only while owner is at least started and stops
 * once owner is destroyed.
 */
fun <T> observeLiveData(liveData: LiveData<T>, owner: LifecycleOwner, onChange: (T) -> Unit) = liveData.observe(owner, onChange)

class MapModule(val fragment: MapFragment, val lifecycle: androidx.lifecycle.Lifecycle)

class MapComponent(private val appComponent: common.AppComponent, private val module: MapModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = MapViewModel()

    fun inject(fragment: MapFragment) {}

    // requireContext throws if the fragment is not attached, so this must run after attachment;
    // any view model other than MapViewModel fails the cast.
    fun injectViewModel(viewModel: ViewModel) = (viewModel as MapViewModel).attach(module.fragment.requireContext(), appComponent)
}
