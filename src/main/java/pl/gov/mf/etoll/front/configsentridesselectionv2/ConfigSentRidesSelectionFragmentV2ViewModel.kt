/*
 * Holds the state of the sent rides list for both of its uses, chosen by the configMode flag of
 * start. start loads the rides once and posts a Selection. After that, every tap goes through
 * choose, which copies that Selection with new id lists and posts it again. The dialog flags and
 * pendingRide pass end, cancel and activate requests to the fragment. confirm reads the rides kept
 * by start and writes the chosen ones to the coordinator and the repository.
 */
package pl.gov.mf.etoll.front.configsentridesselectionv2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.RideData
import common.RideDataRepository
import common.SentLists
import common.SentRide
import common.SentRidesState
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2
import wxrvyn.nc5

/**
 * The sent rides: in the wizard (config mode) the server's rides to choose, stored with the configuration on confirm;
 * during the ride its sent rides, active or available, to activate, end or cancel through their dialogs.
 */
class ConfigSentRidesSelectionFragmentV2ViewModel : BaseViewModel() {
    /**
     * Idle is the starting value; OpenRide carries the ride whose details should open.
     */
    sealed class Event {
        object Idle : Event()
        class OpenRide(val ride: SentRide) : Event()
    }

    val mutableEndDialogVisible = MutableLiveData(false)
    val mutableCancelDialogVisible = MutableLiveData(false)
    val mutableStartDialogVisible = MutableLiveData(false)
    val endDialogVisible: LiveData<Boolean> = mutableEndDialogVisible
    val cancelDialogVisible: LiveData<Boolean> = mutableCancelDialogVisible
    val startDialogVisible: LiveData<Boolean> = mutableStartDialogVisible

    /** The loading flag, the selection and when it was set. */
    val state = MutableLiveData<nc5<Boolean, SentRidesState.Data?, Long>>()
    val event = MutableLiveData<Event>(Event.Idle)

    /** The ride the end or cancel dialog asks about. */
    var pendingRide: SentRide? = null

    private lateinit var repository: RideDataRepository
    private lateinit var coordinator: RideConfigurationCoordinatorV2
    private var rides: List<SentRide> = emptyList()

    /**
     * start must run before confirm, isActive, isReselectable or rideDataRepository, because it
     * sets the lateinit repository and coordinator.
     */
    fun start(repository: RideDataRepository, coordinator: RideConfigurationCoordinatorV2, configMode: Boolean) {
        this.repository = repository
        this.coordinator = coordinator
        // A second call keeps the existing selection. The repository and coordinator have still
        // been replaced, because this check comes after them.
        if (state.value != null) return
        val sents = repository.load()?.sents
        // In config mode the rides come from the coordinator and none starts chosen. Otherwise all
        // stored sent rides are listed and the active ones start chosen, by id.
        rides = if (configMode) coordinator.sentRides() else sents?.all.orEmpty()
        val chosen = if (configMode) emptyList() else sents?.active.orEmpty().map { it.id() }
        // Rides are grouped by plate, and rides without a plate share one group; the group keys
        // are what selectGroup later receives.
        updateState(SentRidesState.Data.Selection(rides.groupBy { it.vehiclePlate.orEmpty() }, chosen, null, false, configMode, 12), false)
    }

    fun rideDataRepository() = repository

    /**
     * Reloads from the repository on every call and compares ids, so a different object with the
     * same id counts as active.
     */
    fun isActive(ride: SentRide) = repository.load()?.sents?.active.orEmpty().any { it.id() == ride.id() }

    /** An ended ride may be activated again. */
    fun isReselectable(ride: SentRide) = repository.load()?.sents?.ended.orEmpty().any { it.id() == ride.id() }

    fun updateState(selection: SentRidesState.Data.Selection, loading: Boolean) {
        state.value = nc5(loading, selection, System.currentTimeMillis())
    }

    /**
     * The state must hold a Selection, or the cast throws. While the state is still null, every
     * toggle below does nothing.
     */
    private val selection get() = state.value?.w as SentRidesState.Data.Selection?

    /** Chooses the ride, or no longer. */
    fun toggle(ride: SentRide) = selection?.let { choose(it.selectedIds.toggled(ride.id()), it.toActivateIds) }

    /** Chooses each ride of the group, or none. */
    fun selectGroup(group: Any?, chosen: Boolean) = selection?.let { selection ->
        val ids = selection.groups?.get(group).orEmpty().map { it.id() }
        // Choosing adds the group's ids and drops duplicates; unchoosing removes them all. With
        // [a] selected and a group of [a, b], choosing gives [a, b] and unchoosing gives [].
        choose(if (chosen) (selection.selectedIds + ids).distinct() else selection.selectedIds - ids.toSet(), selection.toActivateIds)
    }

    /** Marks the ride to be activated, or no longer. */
    fun toggleToActivate(ride: SentRide) = selection?.let { choose(it.selectedIds, it.toActivateIds.toggled(ride.id()).toMutableList()) }

    /**
     * Every change passes through here: the current selection is copied with the new lists and
     * posted with loading off.
     */
    private fun choose(ids: List<String>, toActivate: MutableList<String>) =
        selection?.let { updateState(SentRidesState.Data.Selection.copyWith(it, ids, toActivate, it.isConfigMode, 0), false) }

    /**
     * Removes the id when present, otherwise appends it: [a, b] toggled with b gives [a], and
     * toggled with c gives [a, b, c].
     */
    private fun List<String>.toggled(id: String) = if (id in this) this - id else this + id

    /**
     * setValue must be called on the main thread.
     */
    fun openRide(ride: SentRide) = event.setValue(Event.OpenRide(ride))

    fun askToEnd(ride: SentRide) {
        // pendingRide is set before the flag, so an observer of the flag already finds the ride
        // there when it is notified.
        pendingRide = ride
        mutableEndDialogVisible.setValue(true)
    }

    fun askToCancel(ride: SentRide) {
        pendingRide = ride
        mutableCancelDialogVisible.setValue(true)
    }

    fun askToActivate() = mutableStartDialogVisible.setValue(true)

    /** Stores the chosen rides, active from the start, with the configuration. */
    fun confirm() {
        // The chosen list keeps the order of rides, not the order of the taps. With no selection,
        // nothing is chosen.
        val chosen = rides.filter { it.id() in selection?.selectedIds.orEmpty() }
        coordinator.onSentRidesSelected(chosen)
        // The full list and the chosen rides are stored together, the chosen ones as a separate
        // mutable list.
        repository.save(RideData(null, false, SentLists(rides, chosen.toMutableList())))
    }
}
