/*
 * Adapts the older data-bound ride configuration screens. It provides a theme-and-toolbar wrapper,
 * an observer that shows the trailer screen's price information dialog, and a vehicle view that
 * turns a category and an emission class into a description. The dialog's OK button sets the view
 * model's showPriceInfo back to false.
 */
package common

import android.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import pl.gov.mf.etoll.front.configtrailercategory.ConfigTrailerCategoryFragmentViewModel
import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory
import pl.gov.mf.etoll.translations.TranslationKeys

/* The older (V1) parts of the ride configuration wizard: the data-bound trailer screen and the vehicle sheet. */

/** The data-bound screens' toolbar in the app's theme: back runs [onBack]; [content] is drawn in it. */
object ScreenScaffold {
    /**
     * The back action's result is dropped, and the content runs with the composer's real one.
     */
    @JvmStatic
    fun render(onBack: () -> Any?, content: ComposableLambda, composer: Composer, changed: Int) =
        LocalTheme.provide({ onBack(); Unit }, content, composer.real(), 0)
}

/** A screen's observers, by selector. 2: the trailer screen's price information (a dialog while it is shown). */
class SwitchingObserver(private val selector: Int, private val fragment: BaseFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any selector other than 2 throws IllegalArgumentException on the first change.
        require(selector == 2) { "selector $selector" }
        // Only true shows the dialog. False or null does nothing, so setting the value back to
        // false does not reopen it.
        if (value == true) {
            val translator = fragment.parentComponent.appComponent.translator
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(translator.translate(TranslationKeys.CONFIG_TRAILER_WEIGHT_CATEGORY_WARNING_INFO))
                .setPositiveButton(translator.translate(TranslationKeys.DIALOG_OK)) { _, _ ->
                    (fragment.viewModel as ConfigTrailerCategoryFragmentViewModel).showPriceInfo.value = false
                }
                .show()
        }
    }
}

/** A vehicle as the older screens read it: its category ([getKind]), its emission class number ([getCode]). */
class CoreVehicle(val licensePlate: String = "", private val category: VehicleCategory? = null, val emissionClass: String? = null) {
    class Details(val category: VehicleCategory)

    fun getKind(): VehicleCategory? = category

    /**
     * Keeps only the digits: "Euro 6" gives 6 and "EURO5a" gives 5. Null, no digits, or a number
     * too long for an Int gives 0.
     */
    fun getCode(): Int = emissionClass?.filter { it.isDigit() }?.toIntOrNull() ?: 0

    /**
     * A missing category becomes LIGHT here, while getKind still returns null.
     */
    fun getDetails() = Details(category ?: VehicleCategory.LIGHT)
}

/** Describes a vehicle by its category and emission class number. */
object VehicleDescriber {
    /**
     * A code of 0 or less gives no emission text; 6 gives "EURO 6". A null kind gives no title
     * key.
     */
    @JvmStatic
    fun describe(kind: VehicleCategory?, code: Int) = VehicleInfo.Details(kind?.titleKey, if (code > 0) "EURO $code" else null)
}


/** The monitoring device screen's toolbar and theme: back runs [navigationLocationMap]. */
@Composable
fun LocalTheme(navigationLocationMap: pl.gov.mf.etoll.front.configmonitoringdevice.MapOfNavigationLocationV2In, content: @Composable () -> Unit) =
    AppTheme(navigationLocationMap, content)
