/*
 * Builds the per-screen components for the registered, driver warning and business number screens.
 * Each creates its screen's view model and fills that view model's dependencies from the shared
 * AppComponent. The module and factory classes only carry a fragment and its lifecycle.
 * RegisteredComponent also turns its view model's navigation target into directions, and the
 * driver warning is the only target it accepts.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import pl.gov.mf.etoll.front.businessnumber.BusinessNumberViewModel
import pl.gov.mf.etoll.front.driverwarning.DriverWarningFragment
import pl.gov.mf.etoll.front.driverwarning.DriverWarningFragmentViewModel
import pl.gov.mf.etoll.front.registered.RegisteredFragment
import pl.gov.mf.etoll.front.registered.RegisteredViewModel

/** The registered screen and its lifecycle, handed to the activity component. */
class RegisteredHostFactory(val fragment: Fragment, val lifecycle: Lifecycle)

/** The registered screen's component: its view model gets the texts and the settings; its target is the warning. */
class RegisteredComponent(private val app: AppComponent, val factory: RegisteredHostFactory) : ScreenComponent, TargetDirections {
    override fun createViewModel(): ViewModel = RegisteredViewModel()

    /** The screen declares nothing to inject. */
    fun inject(fragment: RegisteredFragment) {}

    fun bindViewModel(viewModel: ViewModel) {
        // The cast throws ClassCastException for any other view model type, so pass the one
        // createViewModel made.
        viewModel as RegisteredViewModel
        viewModel.context = app.context
        viewModel.translator = app.translator
        viewModel.settings = app.settings
    }

    /**
     * Any other target throws IllegalArgumentException, so a new NavTarget value needs its own
     * branch here; the directions always carry NavigationSigner.SIGNING.
     */
    override fun directions(target: Any): NavDirections = when (target) {
        RegisteredViewModel.NavTarget.DRIVER_WARNING -> DriverWarningDirections(NavigationSigner.SIGNING)
        else -> throw IllegalArgumentException("no directions to $target")
    }
}

/** The driver warning and its lifecycle, handed to the activity component. */
class DriverWarningFragmentModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The driver warning's component: its view model reads and writes the settings. */
class DriverWarningFragmentComponent(private val app: AppComponent, val module: DriverWarningFragmentModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = DriverWarningFragmentViewModel()

    /** The screen declares nothing to inject. */
    fun inject(fragment: DriverWarningFragment) {}

    /**
     * Wraps app.settings in the view model's own use case; a view model of another type makes the
     * cast throw.
     */
    fun inject(viewModel: ViewModel) {
        (viewModel as DriverWarningFragmentViewModel).readSettingsUseCase = DriverWarningFragmentViewModel.SettingsUseCase(app.settings)
    }
}

/** The business number screen and its lifecycle, handed to the activity component. */
class BusinessNumberModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The business number screen's component: its view model asks the server and keeps the number in the settings. */
class BusinessNumberComponent(private val app: AppComponent, val module: BusinessNumberModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = BusinessNumberViewModel()

    /**
     * Takes the typed view model, so unlike the other components no cast can fail here; both
     * server and settings are set together.
     */
    fun injectViewModel(viewModel: BusinessNumberViewModel) {
        viewModel.server = app.server
        viewModel.settings = app.settings
    }
}
