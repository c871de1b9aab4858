package shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import common.SavedStateStore
import common.ScreenComponent
import pl.gov.mf.etoll.front.configvehicleselectionv2.ConfigVehicleSelectionFragmentV2
import pl.gov.mf.etoll.front.configvehicleselectionv2.ConfigVehicleSelectionFragmentV2ViewModel
import pl.gov.mf.etoll.translations.Translator

/** A Compose screen under the vehicle selection screen's names: [translations] gives its texts. */
abstract class BaseComposeFragment : common.ComposeFragment() {
    fun translations(composer: UiComposer): Translator = parentComponent.appComponent.translator
}

/** A Compose screen that draws [Content] with the screen's composer and names its activity component [getAppComponent]. */
abstract class BaseComposeScreenFragment : BaseComposeFragment() {
    abstract fun Content(composer: UiComposer, changed: Int)

    open fun isComposeScreen(): Boolean = true

    fun getAppComponent(): Any = parentComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { Content(UiComposer.wrap(currentComposer), 0) }
}

/** What gives the vehicle selection screen its component (the activity component). */
interface AppComponent {
    fun plus(module: VehicleSelectionModule): VehicleSelectionComponent
}

/** The vehicle selection screen and its lifecycle, handed to the activity component. */
class VehicleSelectionModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The vehicle selection screen's component: the screen goes where the wizard leads; its view model gets its use cases. */
class VehicleSelectionComponent(private val app: common.AppComponent, val module: VehicleSelectionModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = ConfigVehicleSelectionFragmentV2ViewModel(SavedStateStore(SavedStateHandle()))

    fun inject(fragment: ConfigVehicleSelectionFragmentV2) = app.rideConfigurationCoordinatorV2.observe(fragment)

    fun injectViewModel(viewModel: Any) = with(viewModel as ConfigVehicleSelectionFragmentV2ViewModel) {
        vehicleSearcher = app.vehicleRepository
        rideCoordinator = app.rideCoordinator
        coordinator = app.rideConfigurationCoordinatorV2
    }
}
