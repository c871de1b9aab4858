package pl.gov.mf.etoll.front.config

import common.ConfigurationState
import common.GroupedItems

/** The ride configuration under way: what it may configure and what it starts from. */
class RideConfigurationCoordinator {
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

    fun reset() {
        initialize(false, false, true, null, null)
    }

    fun initialize(canConfigure: Boolean, hasStoredConfiguration: Boolean, noGroups: Boolean, groupedItems: GroupedItems?, state: ConfigurationState?) {
        this.canConfigure = canConfigure
        this.hasStoredConfiguration = hasStoredConfiguration
        this.noGroups = noGroups
        this.groupedItems = groupedItems
        this.state = state
    }
}
