/*
 * Base class, component wiring and small composables for the ZSL ride info screen. BaseZslFragment
 * takes its component from createViewModelFactory and reads texts through Strings, which
 * translates keys with the app translator. ActivityFactory creates a ZslRideInfoComponent from the
 * app component and the screen's lifecycle holder. That component makes a fresh view model, has
 * the ride configuration coordinator observe the fragment, and injects server, settings and
 * coordinator. The composables wrap the shared toolbar, button and text with the screen padding,
 * and stack a header over content in a column.
 */
package shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import common.ActionButton
import common.AppComponent
import common.AppTypography
import common.BackToolbar
import common.ScreenComponent
import pl.gov.mf.etoll.front.zslrideinfo.ZslRideInfoViewModel
import pl.gov.mf.etoll.translations.TranslationKeys

/** A Compose screen of the ZSL flow: its component from [createViewModelFactory] ([delegate]), its texts ([strings]). */
abstract class BaseZslFragment : common.BaseComposeFragment() {
    class Strings(private val app: AppComponent) {
        operator fun get(key: TranslationKeys): String = app.translator.translate(key)
    }

    /**
     * A new Strings is made on each read; it holds nothing but the app component, so keeping or
     * dropping it changes nothing.
     */
    val strings: Strings get() = Strings(parentComponent.appComponent)

    /** Whether the screen draws its own header. */
    open fun hasCustomToolbar(): Boolean = false

    abstract override fun createViewModelFactory(): Any

    /**
     * The subclass's factory result becomes the component directly, so the base's own component
     * creation is bypassed.
     */
    override fun createComponent(): Any = createViewModelFactory()

    fun requireActivityFactory(): Any = ActivityFactory(parentComponent.appComponent)
}

/** Builds the ZSL screens' components. */
class ActivityFactory(private val app: AppComponent) {
    fun create(lifecycle: ZslRideInfoLifecycle) = ZslRideInfoComponent(app, lifecycle)
}

class ZslRideInfoLifecycle(val fragment: Fragment, val lifecycle: Lifecycle)

/** The ZSL ride info's component: its view model gets the server, the business number and the wizard. */
class ZslRideInfoComponent(private val app: AppComponent, val lifecycle: ZslRideInfoLifecycle) : ScreenComponent {
    override fun createViewModel(): ViewModel = ZslRideInfoViewModel()

    /** The screen goes where the wizard leads from it. */
    fun attach(fragment: Fragment) = app.rideConfigurationCoordinatorV2.observe(fragment)

    /**
     * Throws ClassCastException for any other view model type; the three fields are overwritten on
     * each call.
     */
    fun bind(viewModel: ViewModel) = (viewModel as ZslRideInfoViewModel).let {
        it.server = app.server
        it.settings = app.settings
        it.coordinator = app.rideConfigurationCoordinatorV2
    }
}

val LocalAppTypography = common.LocalAppTypography
fun AppTypography.titleStyle(): TextStyle = header
fun AppTypography.bodyStyle(): TextStyle = item

/** The dark theme's drawable or the light one's. */
@Composable
fun themedResource(light: Int, dark: Int): Int = if (isSystemInDarkTheme()) dark else light

@Composable
fun ZslHeader(text: String, onBack: () -> Unit) = BackToolbar(text, onBack)

@Composable
fun ZslWarning(text: String) = Text(text, Modifier.padding(Dimens.screenHorizontalPadding))

@Composable
fun ZslEmpty(text: String) = Text(text, Modifier.padding(Dimens.screenHorizontalPadding))

@Composable
fun ZslSelectButton(text: String, callback: () -> Unit) = ActionButton(text, callback)

@Composable
fun ZslScaffold(header: @Composable () -> Unit, content: @Composable () -> Unit) = Column {
    // The header is composed first, so it sits above the content in the column.
    header()
    content()
}
