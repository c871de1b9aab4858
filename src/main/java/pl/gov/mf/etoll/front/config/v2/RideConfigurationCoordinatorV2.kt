/*
 * Drives the ride configuration wizard. Each step writes its choice into the shared
 * RideConfigurationCoordinator and sets navigationTarget to the next step. Observing screens call
 * NavigationTarget.navigate, which serializes the target's parameters to JSON under
 * BUNDLE_PARAMETERS. Steps run in this order: ride type, vehicle, trailer (tolled rides only),
 * device, ZSL info and vehicle (ZSL only), then sent rides (SENT only). store then saves a
 * RideConfiguration through RideCoordinatorV3 and finishes by popping back to the dashboard.
 */
package pl.gov.mf.etoll.front.config.v2

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import common.BaseFragment
import common.NavigationObserver
import common.RideConfiguration
import common.RideConfiguration.RideConfigurationParams
import common.RideHistoryRepository
import common.SentRide
import common.SentRides
import common.VehicleInfo
import common.VehicleList
import common.VehicleRepository
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.core.ridecoordinatorv2.rc.RideCoordinatorV3
import pl.gov.mf.etoll.front.config.RideConfigurationCoordinator
import shared.Vehicle

/**
 * The ride configuration wizard's steps: ride type, vehicle, trailer (tolled rides), monitoring device, the ZSL vehicle
 * (for a ZSL device), SENT rides (for SENT rides), then the configuration is stored. Each step tells where it goes
 * next through [navigationTarget]; the wizard's screens navigate there.
 */
class RideConfigurationCoordinatorV2(
    private val configuration: RideConfigurationCoordinator,
    private val rides: RideCoordinatorV3,
    private val vehicles: VehicleRepository,
    private val history: RideHistoryRepository,
) {
    /** Where the wizard goes next; the screen that shows it navigates there once and clears it. */
    val navigationTarget = MutableLiveData<NavigationTarget?>()

    /** A step of the wizard: the destination and, as JSON under [BUNDLE_PARAMETERS], what it is given. */
    sealed class NavigationTarget(@Transient val destination: Int, @Transient val parameters: Any? = null) {
        // Each parameterized target carries the params object that navigate turns into JSON.
        class VehicleSelection(params: RideConfigurationParams.VehicleSelectionParams) : NavigationTarget(R.id.configVehicleSelection, params)
        class TrailerCategory(params: RideConfigurationParams.TrailerCategoryParams) : NavigationTarget(R.id.configTrailerCategory, params)
        object MonitoringDevice : NavigationTarget(R.id.configMonitoringDevice)
        class ZslSelection(params: RideConfigurationParams.ZslSelectionParams) : NavigationTarget(R.id.configZslSelection, params)
        // Carries tolled and sent as a Pair, which Gson writes as an object with first and second.
        class ZslTypeSelection(val first: Boolean, val second: Boolean) : NavigationTarget(R.id.zslRideInfo, Pair(first, second))
        object SentRidesSelection : NavigationTarget(R.id.action_to_sent_rides_selection)
        object Finished : NavigationTarget(R.id.dashboard)
        // Its destination 0 is never used, because navigate goes up for Back.
        object Back : NavigationTarget(0)

        /** Takes the fragment's screen there: back, home to the dashboard, or on to the step. */
        fun navigate(fragment: Fragment) {
            val navController = NavHostFragment.findNavController(fragment)
            /**
             * The object targets are compared by identity. A target without parameters is sent as
             * the JSON of a bare object, "{}".
             */
            when {
                this == Back -> navController.navigateUp()
                // Pops back to the dashboard and keeps it, removing the wizard screens above it.
                // If the dashboard is not on the back stack, nothing is popped.
                this == Finished -> navController.popBackStack(destination, false)
                else -> navController.navigate(destination, bundleOf(BUNDLE_PARAMETERS to Gson().toJson(parameters ?: Any())))
            }
        }
    }

    /** Lets the fragment's screen navigate where the wizard goes while it is shown. */
    fun observe(fragment: Fragment) = navigationTarget.observe(fragment, NavigationObserver(fragment as BaseFragment))

    /**
     * The vehicle to preselect is the stored configuration's plate, else the plate of the first
     * ride in history. Example: a stored configuration for plate X preselects every vehicle with
     * plate X. With neither a configuration nor history, last is null.
     */
    fun onRideTypeSelected(tolled: Boolean, sent: Boolean) {
        configuration.tolled = tolled
        configuration.sent = sent
        val all = vehicles.vehicles(configuration.state?.data)
        val last = rides.getRideConfiguration()?.vehicle?.licensePlate ?: history.rides().firstOrNull()?.licensePlate
        // Passes no current choice (null), all vehicles, and the preselected ones.
        go(NavigationTarget.VehicleSelection(RideConfigurationParams.VehicleSelectionParams(null, all, all.filter { it.licensePlate == last })))
    }

    fun onVehicleSelected(vehicle: Vehicle) {
        configuration.vehicle = vehicle
        // Brand and model are joined with nulls skipped. Example: brand "A" and no model gives
        // "A"; neither gives "".
        val info = VehicleInfo(vehicle.licensePlate, listOfNotNull(vehicle.brand, vehicle.model).joinToString(" "), vehicle.account)
        // Only tolled rides ask about the trailer; other rides go straight to the device.
        go(if (configuration.tolled) NavigationTarget.TrailerCategory(RideConfigurationParams.TrailerCategoryParams(false, info)) else NavigationTarget.MonitoringDevice)
    }

    fun onTrailerConfigured(weightExceeded: Boolean) {
        configuration.trailerWeightExceeded = weightExceeded
        go(NavigationTarget.MonitoringDevice)
    }

    fun onMonitoringDeviceSelected(device: CoreMonitoringDeviceType) {
        configuration.monitoringDevice = device
        if (device == CoreMonitoringDeviceType.ZSL) {
            // The ZSL ride info screen receives tolled and sent; selectZslVehicle continues from
            // there.
            go(NavigationTarget.ZslTypeSelection(configuration.tolled, configuration.sent))
        } else {
            afterDevice()
        }
    }

    /** From the ZSL ride info on to the vehicles that have a ZSL device. */
    fun selectZslVehicle() {
        // Only vehicles with a ZSL device are offered, by licence plate.
        val zsl = vehicles.vehicles(configuration.state?.data).filter { it.zsl != null }.map { it.licensePlate }
        go(NavigationTarget.ZslSelection(RideConfigurationParams.ZslSelectionParams(VehicleList(zsl))))
    }

    fun onZslVehicleSelected(licensePlate: String) {
        configuration.zslVehicle = licensePlate
        // After the ZSL vehicle, the flow continues as for the phone.
        afterDevice()
    }

    fun back() = go(NavigationTarget.Back)

    /** The sent rides the server's configuration data offers. */
    fun sentRides(): List<SentRide> = SentRide.of(configuration.state?.data)

    /** Stores the configuration with the [chosen] sent rides; the wizard is finished. */
    fun onSentRidesSelected(chosen: List<SentRide>) = store(SentRides(chosen, emptyList()))

    private fun afterDevice() {
        // SENT rides first choose their sent rides, and onSentRidesSelected stores them. Other
        // rides are stored right away with no sent rides.
        if (configuration.sent) return go(NavigationTarget.SentRidesSelection)
        store(null)
    }

    private fun store(sentRides: SentRides?) {
        with(configuration) {
            // Inside with, tolled, sent and the rest are the holder's fields; only sentRides is
            // this method's argument. Storing makes this the current ride.
            rides.store(RideConfiguration(tolled, sent, vehicle, trailerWeightExceeded, monitoringDevice, zslVehicle, sentRides = sentRides))
        }
        // Stored first, so the dashboard finds the new configuration.
        go(NavigationTarget.Finished)
    }

    private fun go(target: NavigationTarget) {
        // setValue must run on the main thread, so every step must be called from there.
        navigationTarget.setValue(target)
    }

    companion object {
        /**
         * The destinations read their JSON parameters under this key.
         */
        const val BUNDLE_PARAMETERS = "parameters"
    }
}
