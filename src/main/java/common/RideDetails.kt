/*
 * Supplies the ride details screen's permission prompt, component and navigation observer.
 * BaseGpsPermissionFragment checks the location permission on every resume. While the permission
 * is missing, it shows a dialog whose texts the subclass picks by Android version, and the
 * dialog's button runs askPermissions. The component gives the fragment the configuration
 * coordinator and the view model the ride coordinator. RideDetailsObserver shows the ZSL vehicle
 * when navigation asks for the monitoring-device check, then sets navigation back to IDLE so the
 * event is handled once.
 */
package common

import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import pl.gov.mf.etoll.front.ridedetails.RideDetailsFragment
import pl.gov.mf.etoll.front.ridedetails.RideDetailsViewModel
import pl.gov.mf.etoll.front.ridedetails.RideDetailsViewModel.RideDetailsNavigation
import pl.gov.mf.etoll.translations.TranslationKeys

/** The title, body and button of a permission prompt. */
class PermissionTexts<A, B, C>(val title: A, val body: B, val button: C)

/**
 * A screen that needs the device's location: while the permission is missing, each resume explains why (the texts
 * of the screen, as the Android version asks for them) and then asks for it.
 */
abstract class BaseGpsPermissionFragment : BasePermissionFragment() {
    /**
     * The battery prompt has no texts here, while the GPS rejection prompt uses the Android keys.
     */
    override val batteryRejectedKeys = Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>(null, null, null)
    override val gpsRejectedKeys = Triple<TranslationKeys?, TranslationKeys?, TranslationKeys?>(
        TranslationKeys.GPS_PERMISSION_REJECTED_TITLE_ANDROID, TranslationKeys.GPS_PERMISSION_REJECTED_BODY_ANDROID,
        TranslationKeys.GPS_PERMISSION_REJECTED_BUTTON_ANDROID,
    )

    abstract fun onMonitoringDeviceCheck()
    abstract fun onRideDetailsReset()
    /**
     * Subclasses supply both sets of texts: the ones above API 10 are used from Android 10 on, and
     * these ones before it.
     */
    abstract fun getGpsPermissionTexts(): PermissionTexts<TranslationKeys, TranslationKeys, TranslationKeys>
    abstract fun getGpsPermissionTextsAboveApi10(): PermissionTexts<TranslationKeys, TranslationKeys, TranslationKeys>

    open fun hasToolbar(): Boolean = false

    fun getAppComponent(): Any = getParentComponent()

    override fun onResume() {
        super.onResume()
        // With the permission granted nothing is shown; otherwise every resume shows the dialog
        // again.
        if (hasLocationPermission()) return
        // Q is Android 10, the level from which the other set of texts is used.
        val texts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getGpsPermissionTextsAboveApi10() else getGpsPermissionTexts()
        val translator = getParentComponent().appComponent.translator
        AlertDialog.Builder(requireContext())
            .setTitle(translator.translate(texts.title))
            .setMessage(translator.translate(texts.body))
            .setPositiveButton(translator.translate(texts.button)) { _, _ -> askPermissions() }
            .show()
    }
}

/** The ride details screen and its lifecycle, handed to the activity component. */
class RideDetailsHost(val fragment: Fragment, val lifecycle: Lifecycle)

class RideDetailsComponent(private val app: AppComponent, val host: RideDetailsHost) : ScreenComponent {
    override fun createViewModel() = RideDetailsViewModel()

    fun inject(fragment: RideDetailsFragment) {
        // The fragment gets the older configuration coordinator, and its view model gets the ride
        // coordinator below.
        fragment.rideConfigurationCoordinator = app.rideConfigurationCoordinator
    }

    fun injectViewModel(viewModel: Any) {
        (viewModel as RideDetailsViewModel).rideCoordinator = app.rideCoordinator
    }
}

/** Carries out the ride details' navigation events: the monitoring-device check shows the ZSL device's vehicle. */
class RideDetailsObserver(private val fragment: RideDetailsFragment, private val index: Int) : Observer<RideDetailsNavigation> {
    override fun onChanged(value: RideDetailsNavigation) {
        // Every other event is ignored and left unchanged.
        if (value != RideDetailsNavigation.MONITORING_DEVICE) return
        val model = fragment.viewModel as RideDetailsViewModel
        val translator = fragment.parentComponent.appComponent.translator
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(translator.translate(TranslationKeys.RIDE_DETAILS_CHECK_ZSL))
            .setMessage(translator.translate(TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE_ZSL) + ": " + model.state.value?.configuration?.zslVehicle)
            .setPositiveButton(translator.translate(TranslationKeys.DIALOG_OK), null)
            .show()
        // Resetting to IDLE makes this observer's next call return early, and a re-attached
        // observer receives IDLE rather than the check again.
        model.navigation.value = RideDetailsNavigation.IDLE
    }
}
