package pl.gov.mf.etoll.core.ridecoordinatorv2.rc

import common.Ride
import common.RideConfiguration
import common.RideSettings
import common.RideState
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType

/** The current ride: there is one, configured, once the configuration wizard has stored its configuration. */
open class RideCoordinatorV3 {
    private var configuration: RideConfiguration? = null

    /** The stored ride configuration, null before the wizard finished once. */
    fun getRideConfiguration(): RideConfiguration? = configuration

    /** The current ride's state: whether the phone monitors it. */
    fun getRideState(): RideState? =
        configuration?.let { RideState(RideSettings(it.monitoringDevice == CoreMonitoringDeviceType.APP)) }

    fun currentRide(): Ride? = configuration?.let { Ride(true) }

    /** Stores a finished configuration; the ride it configures becomes the current one. */
    fun store(configuration: RideConfiguration) {
        this.configuration = configuration
    }
}
