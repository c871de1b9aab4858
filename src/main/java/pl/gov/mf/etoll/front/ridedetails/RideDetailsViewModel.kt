/*
 * Republishes the ride configuration on every resume. It wraps the configuration in a ViewState
 * whose ZSL flag is worked out once, and the screen observes that ViewState; navigation starts at
 * IDLE.
 */
package pl.gov.mf.etoll.front.ridedetails

import androidx.lifecycle.MutableLiveData
import common.RideConfiguration
import common.RideCoordinatorV3
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType

/** The configured ride's state: its vehicle, trailer and monitoring device, a ZSL device to be checked. */
class RideDetailsViewModel : BaseViewModel() {
    /**
     * Must be assigned before onResume runs, or the lateinit access throws.
     */
    lateinit var rideCoordinator: RideCoordinatorV3

    @JvmField val state = MutableLiveData<ViewState>()

    @JvmField val navigation = MutableLiveData(RideDetailsNavigation.IDLE)

    override fun onResume() {
        super.onResume()
        // When the coordinator has no configuration, state keeps its previous value, or stays
        // null.
        rideCoordinator.getRideConfiguration()?.let { state.value = ViewState(it) }
    }

    class ViewState(@JvmField val configuration: RideConfiguration) {
        /**
         * Fixed when the ViewState is built, so a new configuration needs a new ViewState.
         */
        @JvmField val showMonitoringDevice = configuration.monitoringDevice == CoreMonitoringDeviceType.ZSL
    }

    enum class RideDetailsNavigation { IDLE, MONITORING_DEVICE }
}
