/*
 * Bases for Compose screens, and the wiring of the vehicle selection screen's dependencies.
 * BaseComposeFragment queues init actions that run after onViewCreated. It takes its component
 * from bindLifecycle when a subclass supplies one, and it wraps content in the app theme with the
 * activity's back dispatcher. BaseComposeScreenFragment builds its view as a compose view that
 * calls Content. VehicleSelectionComponent creates the screen's view model on a fresh saved-state
 * handle, has the ride configuration coordinator observe the fragment, and fills the view model's
 * searcher and coordinators from the app component.
 */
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
    /**
     * Filled by addInitAction and run in insertion order on every onViewCreated, so a recreated
     * view runs them again; the list is never cleared.
     */
    private val initActions = mutableListOf<Function0<*>>()

    fun translations(composer: UiComposer): Translator = parentComponent.appComponent.translator

    fun rememberTranslations(composer: wxrvyn.pa0): Translator = parentComponent.appComponent.translator

    fun h0(): android.content.Context = requireContext()

    /** The screen's component, when the screen builds it under this name (the ride summary). */
    open fun bindLifecycle(): Any? = null

    /**
     * A non-null bindLifecycle result wins; with the default null, the parent's component is used.
     */
    override fun createComponent(): Any? = bindLifecycle() ?: super.createComponent()

    override fun initViewModelBindings() = initDependencies()

    /** Runs [action] once the screen's view exists. */
    fun addInitAction(action: Function0<*>) {
        initActions.add(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the actions see the created view; an action added after this point
        // waits for the next onViewCreated.
        initActions.forEach { it.invoke() }
    }

    /** Draws [content] in the app's theme; back there is the activity's back. */
    fun rootContent(content: wxrvyn.l70, composer: wxrvyn.pa0, changed: Int) = common.LocalTheme.provide(
        { activity?.onBackPressedDispatcher?.onBackPressed(); Unit }, { c: Any?, i: Any? -> content.invoke(c as androidx.compose.runtime.Composer, i as Int) }, composer.composer, changed,
    )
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
    /**
     * Each call builds a view model over a new, empty SavedStateHandle, so nothing saved earlier
     * comes back through this handle.
     */
    override fun createViewModel(): ViewModel = ConfigVehicleSelectionFragmentV2ViewModel(SavedStateStore(SavedStateHandle()))

    fun inject(fragment: ConfigVehicleSelectionFragmentV2) = app.rideConfigurationCoordinatorV2.observe(fragment)

    /**
     * The cast throws ClassCastException for any other view model, and all three fields are
     * reassigned from the app component on every call.
     */
    fun injectViewModel(viewModel: Any) = with(viewModel as ConfigVehicleSelectionFragmentV2ViewModel) {
        vehicleSearcher = app.vehicleRepository
        rideCoordinator = app.rideCoordinator
        coordinator = app.rideConfigurationCoordinatorV2
    }
}
