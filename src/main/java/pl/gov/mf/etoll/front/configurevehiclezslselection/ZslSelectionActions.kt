/*
 * Actions for the ZSL vehicle screen. A row tap writes the vehicle into the view model's
 * searchText and posts the current state again. Confirm reads searchText back and hands it to the
 * coordinator, so a tap must come before confirm.
 */
package pl.gov.mf.etoll.front.configurevehiclezslselection

import androidx.navigation.fragment.NavHostFragment
import common.UiState

/* The ZSL vehicle screen's actions. */

/** The toolbar's back: up from the screen. */
class NavigateBackAction(private val fragment: ConfigVehicleZslSelectionFragment) : () -> Any {
    override fun invoke(): Any = NavHostFragment.findNavController(fragment).navigateUp()
}

/** A row's tap: its vehicle is the one chosen; the screen shows it again. */
class SelectionAction(private val model: Any) : (String) -> Unit {
    /**
     * model must be a ConfigVehicleZslSelectionViewModel, and rideConfigData must hold a UiState.
     */
    override fun invoke(vehicle: String) = with(model as ConfigVehicleZslSelectionViewModel) {
        searchText = vehicle
        val state = rideConfigData.value as UiState
        // The same data and flag are posted again unchanged, which only makes the screen redraw
        // with the new searchText.
        postRideData(state.data as wxrvyn.RideConfigurationModel.a, state.first as Boolean)
    }
}

/** Confirm: the wizard goes on with the chosen vehicle. */
class ConfirmAction(private val model: Any) : () -> Unit {
    /**
     * searchText must already be set, or !! throws NullPointerException.
     */
    override fun invoke() = with(model as ConfigVehicleZslSelectionViewModel) { coordinator.onZslVehicleSelected(searchText!!) }
}
