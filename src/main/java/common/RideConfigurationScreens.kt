/*
 * Wires the ride configuration screens to their view models and to the coordinators held by the
 * app component. It also adapts Compose calls made with an explicit composer to the library's
 * composables. RideConfigurationComponents is the factory, and each of its methods builds a new
 * component from appComponent alone. A screen component creates its view model over a fresh saved
 * state, hands the fragment to the V2 coordinator's observe, and sets the coordinator fields on
 * the view model in a separate call. The wrapper objects route every call through
 * Composer.compose.
 */
package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import pl.gov.mf.etoll.front.configtrailercategory.ConfigTrailerCategoryFragment
import pl.gov.mf.etoll.front.configtrailercategory.ConfigTrailerCategoryFragmentViewModel
import pl.gov.mf.etoll.front.configtrailercategoryv2.ConfigTrailerCategoryFragmentV2
import pl.gov.mf.etoll.front.configtrailercategoryv2.ConfigTrailerCategoryFragmentV2ViewModel
import pl.gov.mf.etoll.front.configurevehiclezslselection.ConfigVehicleZslSelectionViewModel
import wxrvyn.RideTypeComponent
import wxrvyn.RideTypeComponentFactory
import wxrvyn.RideTypeModule

/* The ride configuration wizard's screens: their modules and components, as each screen names them. */

class FragmentComposeHost(val fragment: Fragment, val lifecycle: Lifecycle)
/**
 * Like the holders beside it, this only carries the screen and its lifecycle. The factory methods
 * that take these holders never read them.
 */
class ConfigTrailerCategoryV2Module(val fragment: Fragment, val lifecycle: Lifecycle)
class LifecycleBinding(val fragment: Fragment, val lifecycle: Lifecycle)
class FragmentLifecycleModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** What builds the ZSL vehicle screen's component (the activity component). */
interface ComposeViewFactory {
    fun create(host: FragmentComposeHost): Any
}

/** What builds the V1 trailer screen's component (the activity component). */
interface ConfigurableViewModelFactory {
    fun createComponent(module: FragmentLifecycleModule): Any
}

/** A screen's component that attaches the screen and binds its view model. */
interface ViewModelBinding {
    fun attachFragment(fragment: Fragment)
    fun bind(viewModel: Any)
}

/** What the monitoring device screen is injected with: a factory it does not use. */
class ViewModelFactory

/** The ride configuration screens' components, built by the activity component from [appComponent]. */
interface RideConfigurationComponents : RideTypeComponentFactory, shared.AppComponent, ComposeViewFactory, ConfigurableViewModelFactory {
    val appComponent: AppComponent

    /**
     * Here the module is passed on to the component. The methods below drop their argument and use
     * only appComponent.
     */
    override fun n0(module: RideTypeModule): Any = RideTypeComponent(appComponent, module)

    override fun plus(module: shared.VehicleSelectionModule) = shared.VehicleSelectionComponent(appComponent, module)

    /**
     * The host is not read, and a new component is returned on every call.
     */
    override fun create(host: FragmentComposeHost): Any = ZslSelectionComponent(appComponent)

    fun plus(module: ConfigTrailerCategoryV2Module) = ConfigTrailerCategoryV2Component(appComponent)

    /**
     * Builds a FragmentComponent for any screen that passes a LifecycleBinding; the binding itself
     * is not read.
     */
    fun bind(lifecycleBinding: LifecycleBinding) = FragmentComponent(appComponent)

    override fun createComponent(module: FragmentLifecycleModule): Any = ConfigComponent(appComponent)
}

class ZslSelectionComponent(private val app: AppComponent) : ScreenComponent, ViewModelBinding {
    /**
     * Every call creates the view model over an empty SavedStateHandle, so nothing saved by an
     * earlier instance reaches it through this store.
     */
    override fun createViewModel(): ViewModel = ConfigVehicleZslSelectionViewModel(SavedStateStore(SavedStateHandle()))

    /**
     * Hands the fragment to the V2 coordinator's observe, tying the coordinator to this screen's
     * fragment.
     */
    override fun attachFragment(fragment: Fragment) = app.rideConfigurationCoordinatorV2.observe(fragment)

    /**
     * The cast throws ClassCastException if it is given any other view model.
     */
    override fun bind(viewModel: Any) {
        (viewModel as ConfigVehicleZslSelectionViewModel).coordinator = app.rideConfigurationCoordinatorV2
    }
}

class ConfigTrailerCategoryV2Component(private val app: AppComponent) : ScreenComponent {
    override fun createViewModel(): ViewModel = ConfigTrailerCategoryFragmentV2ViewModel(SavedStateStore(SavedStateHandle()))

    /**
     * There are two inject overloads: a trailer fragment picks this one at compile time, and any
     * ViewModel picks the one below.
     */
    fun inject(fragment: ConfigTrailerCategoryFragmentV2) = app.rideConfigurationCoordinatorV2.observe(fragment)

    fun inject(viewModel: ViewModel) {
        (viewModel as ConfigTrailerCategoryFragmentV2ViewModel).coordinator = app.rideConfigurationCoordinatorV2
    }
}

class ConfigComponent(private val app: AppComponent) : ScreenComponent {
    /**
     * Unlike the V2 components, this view model is built without a saved state store.
     */
    override fun createViewModel(): ViewModel = ConfigTrailerCategoryFragmentViewModel()

    fun injectFragment(fragment: ConfigTrailerCategoryFragment) = app.rideConfigurationCoordinatorV2.observe(fragment)

    /**
     * The V1 trailer view model gets both coordinators, the older one and V2.
     */
    fun injectViewModel(viewModel: Any) = with(viewModel as ConfigTrailerCategoryFragmentViewModel) {
        configurationCoordinator = app.rideConfigurationCoordinator
        coordinator = app.rideConfigurationCoordinatorV2
    }
}

/* Compose under the names the ZSL vehicle screen calls. */

/** Runs [content] in the screen's composition, as the library's composables are run. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Composer.compose(content: @Composable () -> T): T = (content as (androidx.compose.runtime.Composer, Int) -> T).invoke(real(), 0)

/**
 * Delegates to Composables.composableLambda with the same composer, key and block.
 */
object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any) = Composables.composableLambda(composer, key, block)
}

object StateCollector {
    /**
     * The state starts from the LiveData's current value, which is null if it has none yet.
     */
    @JvmStatic
    fun <T> collectAsState(liveData: LiveData<T>, composer: Composer) = composer.compose { liveData.observeAsState() }
}

object TopBarComposables {
    /**
     * Only the title and back action are used. The flag, changed and defaults arguments are
     * accepted but not read.
     */
    @JvmStatic
    fun TopBar(title: String, unused: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { BackToolbar(title) { onBack() } }
}

object ConfirmButtons {
    /**
     * The modifier and color are not read: the button gets a bare Modifier and only the text,
     * click and enabled flag.
     */
    @JvmStatic
    fun ConfirmButton(modifier: Any?, text: String, enabled: Boolean, color: Long, onClick: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { shared.ActionButton(text, { onClick() }, Modifier, enabled) }
}

object ConfigScreens {
    /** A wizard screen: the top bar, the list taking the height left, the bottom button. */
    @JvmStatic
    fun Screen(topBar: ComposableLambda, list: ComposableLambda, bottom: ComposableLambda, composer: Composer, changed: Int) = composer.compose {
        // Each slot is invoked with currentComposer, the composer running this content, and with
        // no change flags.
        ScaffoldWrapperWithToolbarShadow({ topBar.invoke(currentComposer, 0) }) {
            // weight(1f) gives the list all the height the bar and button leave, which keeps the
            // button at the bottom.
            Box(Modifier.weight(1f)) { list.invoke(currentComposer, 0) }
            bottom.invoke(currentComposer, 0)
        }
    }

    /**
     * The modifier, flag and title are not read, and the list always fills the width.
     */
    @JvmStatic
    fun SelectionList(
        modifier: Any?, unused: Boolean, title: String, items: List<String>, selected: String?, onSelect: (String) -> Any?, composer: Composer,
        changed: Int, defaults: Int,
    ) = composer.compose { SelectionList(items, selected, { onSelect(it) }, Modifier.fillMaxWidth()) }
}
