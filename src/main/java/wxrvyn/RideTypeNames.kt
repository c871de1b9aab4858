/*
 * Builds the ride type screen's component. It creates the view model, gives it the app's ride
 * configuration coordinator, and lets that coordinator observe the fragment. The same app-wide
 * coordinator is handed to both, so the screen and its view model share it.
 */
package wxrvyn

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import common.AppComponent
import common.ScreenComponent
import pl.gov.mf.etoll.front.configridetypeselectionv2.ConfigRideTypeSelectionFragmentV2ViewModel

/** What gives the ride type screen its component (the activity component): `n0`. */
interface RideTypeComponentFactory {
    fun n0(module: RideTypeModule): Any
}

/** The ride type screen and its lifecycle, handed to the activity component. */
class RideTypeModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The ride type screen's component: `U` injects the screen (it observes where the wizard goes), `a0` its view model. */
class RideTypeComponent(private val app: AppComponent, val module: RideTypeModule) : ScreenComponent {
    /**
     * Each view model starts from a new, empty SavedStateHandle wrapped in qd4.
     */
    override fun createViewModel(): ViewModel = ConfigRideTypeSelectionFragmentV2ViewModel(qd4(SavedStateHandle()))

    fun U(fragment: Fragment) = app.rideConfigurationCoordinatorV2.observe(fragment)

    fun a0(viewModel: Any) {
        (viewModel as ConfigRideTypeSelectionFragmentV2ViewModel).coordinator = app.rideConfigurationCoordinatorV2
    }
}
