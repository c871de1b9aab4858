/*
 * Builds the ride data screen: a view model holding the ride configuration and whether the ride
 * runs, a themed wrapper with back handling, and the screen itself. The view model's fields are
 * Compose state, so changes to them redraw the screen. onResume reloads both fields from the
 * coordinator and the ride control. start and end update running at once, so the buttons switch
 * without waiting for the next resume.
 */
package pl.gov.mf.etoll.front.ridedatav2

import androidx.core.os.bundleOf
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.navigation.fragment.findNavController
import common.ActionButton
import common.AppTheme
import common.RideConfiguration
import common.RideControl
import common.RideCoordinatorV3
import common.translated
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.translations.TranslationKeys
import shared.RideDataEntry

/** The configured ride: its configuration, and whether it runs (the dashboard's ride control). */
class RideDataViewModelV2 : BaseViewModel() {
    lateinit var rideCoordinator: RideCoordinatorV3
    lateinit var rideControl: RideControl
    /**
     * Stays null until the first onResume, and the screen draws nothing while it is null.
     */
    var configuration by mutableStateOf<RideConfiguration?>(null)
    var running by mutableStateOf(false)

    /**
     * Reloads on every resume, so a configuration changed on another screen shows when the user
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        configuration = rideCoordinator.getRideConfiguration()
        running = rideControl.isRunning
    }

    /**
     * The ride control starts first, then running flips so the end button appears.
     */
    fun start() {
        rideControl.start()
        running = true
    }

    /**
     * The ride control ends first, then running flips so the start button returns.
     */
    fun end() {
        rideControl.end()
        running = false
    }
}

/**
 * Passes back presses to the activity's dispatcher; if the fragment has no activity, the press
 * does nothing.
 */
@Composable
fun RideDataFragmentV2.AppScreen(content: @Composable () -> Unit) =
    AppTheme(onBackPressed = { activity?.onBackPressedDispatcher?.onBackPressed() }, content = content)

/** The ride's vehicle and account; the ride control starts the ride, or ends it and opens its summary. */
@Composable
fun RideDataScreen(fragment: RideDataFragmentV2) {
    val model = fragment.viewModel as RideDataViewModelV2
    // Returns before drawing anything when there is no configuration.
    val configuration = model.configuration ?: return
    val vehicle = configuration.vehicle
    val navigation = fragment.findNavController()
    // Only ZSL gets the ZSL label; any other device type is labelled as the phone.
    val device = if (configuration.monitoringDevice == CoreMonitoringDeviceType.ZSL) TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE_ZSL else TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE_PHONE
    fragment.RideDataLayout(
        {
            fragment.RideDataDetails(
                translated(TranslationKeys.RIDE_DATA_TITLE),
                RideDataEntry(translated(TranslationKeys.RIDE_DATA_VEHICLE_LICENSE_PLATE), vehicle?.licensePlate ?: ""),
                RideDataEntry(translated(TranslationKeys.RIDE_DATA_VEHICLE_BRAND), listOfNotNull(vehicle?.brand, vehicle?.model).joinToString(" ")),
                RideDataEntry(translated(TranslationKeys.RIDE_DATA_VEHICLE_WEIGHT_CLASS), vehicle?.category?.let { translated(it.titleKey) } ?: ""),
                RideDataEntry(translated(TranslationKeys.RIDE_DATA_SUB_ACCOUNT_NAME), vehicle?.account?.accountName ?: ""),
                RideDataEntry(translated(TranslationKeys.RIDE_DATA_SUB_ACCOUNT_TYPE), vehicle?.account?.let { translated(it.typeLabel) } ?: ""),
                RideDataEntry(translated(TranslationKeys.RIDE_DETAILS_MONITORING_DEVICE), translated(device)),
            )
        },
        {
            if (model.running) {
                ActionButton(translated(TranslationKeys.DASHBOARD_RIDE_CONTROL_END_RIDE)) {
                    // The ride ends before navigating, so the summary opens for a ride that has
                    // already ended.
                    model.end()
                    navigation.navigate(R.id.action_to_ride_summary)
                }
            } else {
                ActionButton(translated(TranslationKeys.DASHBOARD_RIDE_CONTROL_START_RIDE)) { model.start() }
            }
        },
        {
            ActionButton(translated(TranslationKeys.RIDE_DETAILS_TITLE)) { navigation.navigate(R.id.action_to_ride_details) }
            // The sent rides entry appears only for configurations with a sent ride, and it opens
            // the selection with configMode false.
            if (configuration.isSentRide) {
                ActionButton(translated(TranslationKeys.RIDE_DETAILS_ACTIVE_SENT_RIDES)) {
                    navigation.navigate(R.id.action_to_sent_rides_selection, bundleOf("configMode" to false))
                }
            }
            // Configuring is offered only while no ride is running.
            if (!model.running) ActionButton(translated(TranslationKeys.DASHBOARD_EMPTY_CONFIGURE)) { navigation.navigate(R.id.action_to_configuration) }
        },
    )
}
