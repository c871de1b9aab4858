/*
 * Holds the current ride configuration both in memory and as JSON in the settings. It is read once
 * when the object is built. store keeps the two copies in step: an empty string in the settings
 * stands for no configuration. The ride and its state are derived from the configuration on each
 * call, so they exist exactly when it does.
 */
package pl.gov.mf.etoll.core.ridecoordinatorv2.rc

import common.Ride
import common.RideConfiguration
import common.RideSettings
import common.RideState
import common.gson
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore

/**
 * The current ride: there is one, configured, once the configuration wizard has stored its configuration, which is
 * kept in the settings until the ride's summary is left.
 */
open class RideCoordinatorV3(private val settings: SettingsStore) {
    /**
     * Read only at construction; an empty setting gives null, anything else is parsed with the
     * shared gson.
     */
    private var configuration: RideConfiguration? =
        settings.readString(Settings.RIDE_CONFIGURATION).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, RideConfiguration::class.java) }

    /** The stored ride configuration, null before the wizard finished once. */
    fun getRideConfiguration(): RideConfiguration? = configuration

    /** The current ride's state: whether the phone monitors it. */
    fun getRideState(): RideState? =
        configuration?.let { RideState(RideSettings(it.monitoringDevice == CoreMonitoringDeviceType.APP)) }

    /**
     * Non-null exactly when a configuration is stored.
     */
    fun currentRide(): Ride? = configuration?.let { Ride(true) }

    /** Stores a finished configuration, or none; the ride it configures becomes the current one. */
    fun store(configuration: RideConfiguration?) {
        this.configuration = configuration
        // null is written as "", which the constructor reads back as no configuration.
        settings.write(Settings.RIDE_CONFIGURATION, configuration?.let { gson.toJson(it) } ?: "")
    }
}
