/*
 * Holds the state of a ride configuration in progress. The five values from the start of
 * configuration change only through initialize. The choices that the V2 wizard's steps write are
 * plain public fields. reset returns everything to the values used before a configuration starts.
 */
package pl.gov.mf.etoll.front.config

import common.ConfigurationState
import common.GroupedItems
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory
import shared.Vehicle

/** The ride configuration under way: what it may configure and what it starts from, and what has been chosen. */
class RideConfigurationCoordinator {
    /**
     * Set only through initialize or reset.
     */
    var canConfigure = false
        private set
    var hasStoredConfiguration = false
        private set
    var noGroups = true
        private set
    var groupedItems: GroupedItems? = null
        private set
    var state: ConfigurationState? = null
        private set

    /**
     * Written step by step by RideConfigurationCoordinatorV2 and read together when it stores the
     * configuration.
     */
    var tolled = false
    var sent = false
    var vehicle: Vehicle? = null
    var trailerWeightExceeded = false
    /**
     * APP, the phone, is both the default and the value after reset.
     */
    var monitoringDevice = CoreMonitoringDeviceType.APP
    var zslVehicle: String? = null

    fun reset() {
        // After reset nothing may be configured, nothing is stored, noGroups is true, and there
        // are no items or state.
        initialize(false, false, true, null, null)
        tolled = false
        sent = false
        vehicle = null
        trailerWeightExceeded = false
        monitoringDevice = CoreMonitoringDeviceType.APP
        zslVehicle = null
    }

    /**
     * Replaces all five values together; no value from an earlier start is left.
     */
    fun initialize(canConfigure: Boolean, hasStoredConfiguration: Boolean, noGroups: Boolean, groupedItems: GroupedItems?, state: ConfigurationState?) {
        this.canConfigure = canConfigure
        this.hasStoredConfiguration = hasStoredConfiguration
        this.noGroups = noGroups
        this.groupedItems = groupedItems
        this.state = state
    }

    /** A light vehicle's trailer is registered on its own; the trailer screen asks for its number then. */
    fun needsTrailerRegistrationNumber(): Boolean = vehicle?.category == VehicleCategory.LIGHT
}
