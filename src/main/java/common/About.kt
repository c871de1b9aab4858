/*
 * Wires the About screen and a few shared screen helpers. Through ViewModelHost.attach, the
 * activity component builds an AboutComponent, whose createViewModel gives AboutViewModelV2 two
 * use cases: a business-number one reading SettingsStore and a system-info one over
 * SystemInfoProvider. SystemInfoProvider gets the app and Play services versions from the package
 * manager, and the Android release, API level and a code name from Build. ToolbarHost needs
 * setFragment and bind before its Toolbar composes: it takes its title from the view model's first
 * translation key and navigates up on back. The restart classes call each card composable again
 * with the arguments they captured.
 */
package common

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.aboutV2.AboutFragmentV2
import pl.gov.mf.etoll.front.aboutV2.AboutViewModelV2
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.TranslationKeys

/** The About screen and its lifecycle, handed to the activity component. */
class LifecycleObserver(val fragment: Fragment, val lifecycle: Lifecycle)

/** What gives the About and security screens their components (the activity component). */
interface ViewModelHost {
    /**
     * ActivityComponent implements each of these by building a new component around its
     * AppComponent.
     */
    fun attach(module: LifecycleObserver): AboutComponent

    fun compose(composition: SecuritySettingsComposition): SettingsActivityComponent

    fun composeWith(composition: UnlockComposition): UnlockActivityComponent

    fun createRideDetailsComponent(host: RideDetailsHost): RideDetailsComponent

    fun createRideDataComponent(host: RideDataHost): RideDataComponent

    fun createRideHistoryDetailsComponent(module: RideHistoryDetailsModule): RideHistoryDetailsComponent

    fun createRideSummaryComponent(module: RideSummaryModule): RideSummaryComponent
}

/** The About screen's component: its view model, built with its use cases. */
class AboutComponent(private val app: AppComponent, val module: LifecycleObserver) : ScreenComponent {
    /**
     * A fresh, empty SavedStateHandle is passed on every call, so the view model starts with no
     * saved state. The use cases are assigned in apply after the constructor returns, so they are
     * still unset while AboutViewModelV2's constructor and initializers run.
     */
    override fun createViewModel(): ViewModel = AboutViewModelV2(SavedStateHandle()).apply {
        getBusinessNumberUseCase = BusinessNumberUseCases.GetBusinessNumberUseCase(app.settings)
        getSystemInfoUseCase = SystemInfoUseCases.GetSystemInfoUseCase(SystemInfoProvider(app.context))
    }
}

/** The texts a screen shows; see [TranslationRequest]. */
typealias TranslationKeysState = TranslationRequest

class BusinessNumberUseCases {
    /** The user's business number, empty before the server assigned one. */
    class GetBusinessNumberUseCase(private val settings: SettingsStore) {
        /**
         * Reads the setting again on each call, so a number stored after the view model was built
         * is still seen.
         */
        operator fun invoke(): String = settings.readString(Settings.BUSINESS_NUMBER)
    }
}

class SystemInfoUseCases {
    /**
     * Has no behaviour of its own; it only exposes the provider, whose getSystemInfo does the
     * reading.
     */
    class GetSystemInfoUseCase(val systemInfoProvider: SystemInfoProvider)
}

/** The app's version and the device's system; a code name or a Play services version may be unknown (null). */
class SystemInfo(
    val appVersion: String,
    val androidVersion: String,
    val apiLevel: Int,
    val codeName: String?,
    val playServicesVersion: String?,
)

/** Reads [SystemInfo]: the versions from the package manager, the system from [Build]. */
class SystemInfoProvider(private val context: Context) {
    /**
     * Reads everything again on each call. A missing app version falls back to an empty string,
     * while a missing Play services package stays null. The code name is a map lookup by API
     * level: SDK_INT 33 gives Tiramisu, while 23 or any level not in CODE_NAMES gives null.
     */
    fun getSystemInfo() = SystemInfo(
        versionOf(context.packageName) ?: "",
        Build.VERSION.RELEASE,
        Build.VERSION.SDK_INT,
        CODE_NAMES[Build.VERSION.SDK_INT],
        versionOf("com.google.android.gms"),
    )

    /**
     * Flags 0 ask for no extra package data, since only versionName is read. A package that is not
     * installed throws NameNotFoundException, which becomes null, and a package with no
     * versionName also yields null.
     */
    private fun versionOf(packageName: String): String? = try {
        context.packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    private companion object {
        /**
         * Keys are API levels 24 to 35, and several levels share a name; any level outside that
         * range finds no entry and gets null.
         */
        val CODE_NAMES = mapOf(
            24 to "Nougat", 25 to "Nougat", 26 to "Oreo", 27 to "Oreo", 28 to "Pie", 29 to "Quince Tart",
            30 to "Red Velvet Cake", 31 to "Snow Cone", 32 to "Snow Cone", 33 to "Tiramisu", 34 to "Upside Down Cake",
            35 to "Vanilla Ice Cream",
        )
    }
}

/** A Compose screen's top bar: the title is the first text its view model asks for; back leaves the screen. */
class ToolbarHost {
    /**
     * Both stay null until setFragment and bind are called. While they are null, the toolbar shows
     * an empty title and back does nothing.
     */
    private var fragment: Fragment? = null
    private var title: TranslationKeys? = null

    fun setFragment(fragment: Fragment) {
        this.fragment = fragment
    }

    fun bind(viewModel: ViewModel) {
        // Throws ClassCastException unless the view model is a BaseComposeViewModel. A null or
        // empty key list leaves the title null, and each call replaces the previous title.
        title = (viewModel as BaseComposeViewModel).translationKeys()?.keys?.firstOrNull()
    }

    /** The bar, in the current language. */
    @Composable
    fun Toolbar() {
        // The translator is reached through the application object, so the application must be a
        // BaseApplication or the cast throws.
        val translator = (LocalContext.current.applicationContext as BaseApplication).appComponent.translator
        // The value is thrown away, but reading it subscribes this composable to language changes,
        // so a new language recomposes the bar and translates the title again.
        translator.language.observeAsState().value
        BackToolbar(title?.let { translator.translate(it) } ?: "") {
            // findNavController throws if the fragment is not inside a NavHostFragment; navigateUp
            // returns to the previous destination of that controller.
            fragment?.let { NavHostFragment.findNavController(it).navigateUp() }
        }
    }
}

/** What a card's button does. */
interface ClickAction : () -> Unit

/** What a card's link does. */
interface LinkAction : () -> Unit

/* The fallback actions of the About screen's cards: none. */
object TitledActionCardDefaultAction : ClickAction {
    override fun invoke() {}
}

object DescribedActionCardDefaultAction : ClickAction {
    override fun invoke() {}
}

object TitledLinkCardDefaultAction : LinkAction {
    override fun invoke() {}
}

object LabeledLinkCardDefaultAction : LinkAction {
    override fun invoke() {}
}

/* The restart blocks of the About screen's composables: each composes its composable again with the arguments it was
   called with, bit 0 of changed set. */
class TitledActionCardRestart(
    private val fragment: AboutFragmentV2, private val title: String, private val subtitle: String,
    private val value: String, private val action: ClickAction, private val changed: Int, private val defaults: Int,
) : LambdaBase(2), Function2 {
    /**
     * The second argument is ignored, and the composer is cast, so anything that is not a Composer
     * throws. ORing in 1 turns a captured 6 into 7 and leaves 7 as it is.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.titledActionCard(fragment, title, subtitle, value, action, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class DescribedActionCardRestart(
    private val fragment: AboutFragmentV2, private val title: String, private val subtitle: String,
    private val value: String, private val action: ClickAction, private val changed: Int, private val defaults: Int,
) : LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.describedActionCard(fragment, title, subtitle, value, action, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class TitledLinkCardRestart(
    private val fragment: AboutFragmentV2, private val title: String, private val subtitle: String,
    private val value: String, private val action: LinkAction, private val changed: Int, private val defaults: Int,
) : LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.titledLinkCard(fragment, title, subtitle, value, action, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class LabeledLinkCardRestart(
    private val fragment: AboutFragmentV2, private val title: String, private val entry: Pair,
    private val linkText: String, private val action: LinkAction, private val changed: Int, private val defaults: Int,
) : LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.labeledLinkCard(fragment, title, entry, linkText, action, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class DetailsCardRestart(
    private val changed: Int, private val title: String, private val first: Pair, private val second: Pair,
    private val third: Pair, private val fourth: Pair, private val fragment: AboutFragmentV2,
) : LambdaBase(2), Function2 {
    /**
     * Unlike the other restart blocks, this one takes changed first and fragment last in its
     * constructor, yet detailsCard still gets fragment first. Callers must build it in this
     * constructor order.
     */
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.detailsCard(fragment, title, first, second, third, fourth, composer as Composer, changed or 1)
        return Unit
    }
}

class SectionHeaderRestart(
    private val fragment: AboutFragmentV2, private val text: String, private val modifier: Modifier?,
    private val changed: Int, private val defaults: Int,
) : LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.sectionHeader(fragment, text, modifier, composer as Composer, changed or 1, defaults)
        return Unit
    }
}

class LabeledValueRowRestart(
    private val fragment: AboutFragmentV2, private val entry: Pair, private val appendColon: Boolean, private val changed: Int,
) : LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        AboutFragmentV2.labeledValueRow(fragment, entry, appendColon, composer as Composer, changed or 1)
        return Unit
    }
}

class LabelTextRestart(private val fragment: AboutFragmentV2, private val text: String, private val changed: Int) :
    LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        // Label and value texts are instance methods that take changed before the composer, the
        // reverse of the static card functions' order.
        fragment.labelText(changed or 1, composer as Composer, text)
        return Unit
    }
}

class ValueTextRestart(private val fragment: AboutFragmentV2, private val text: String, private val changed: Int) :
    LambdaBase(2), Function2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        fragment.valueText(changed or 1, composer as Composer, text)
        return Unit
    }
}
