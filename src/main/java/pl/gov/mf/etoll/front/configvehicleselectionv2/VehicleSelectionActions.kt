/*
 * Holds the vehicle selection screen's actions and the parts of its drawer. The extensions at the
 * top read the current VehicleSelectionParams from rideConfigData and post a changed copy back
 * with the same flag, so search, tap and confirm all work on one stored value. Keyboard, coroutine
 * scope and drawer state come in through wrapper handles. The drawer opens on the vehicle written
 * into the observed state. BottomDrawerTopBar and BottomDrawerBody are the two slots that
 * BottomDrawerHost fills.
 */
package pl.gov.mf.etoll.front.configvehicleselectionv2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import common.RideConfiguration.RideConfigurationParams.VehicleSelectionParams
import common.UiState
import kotlinx.coroutines.launch
import pl.gov.mf.etoll.front.configvehicleselection.ConfigVehicleSelectionBottomSheetFragment
import pl.gov.mf.etoll.front.configvehicleselection.ConfigVehicleSelectionBottomSheetFragment.BottomSheetDialogResult
import shared.Callback0
import shared.Callback1
import shared.Callback2
import shared.Callback3
import shared.CoroutineScopeHandle
import shared.DrawerState
import shared.KeyboardHandle
import shared.MutableValueState
import shared.ObservedState
import shared.UiComposer
import shared.ValueHolder
import shared.compose
import shared.Vehicle

/* The vehicle selection screen's actions and its drawer's parts. */

private val ConfigVehicleSelectionFragmentV2ViewModel.selection get() = (rideConfigData.value as UiState).data as VehicleSelectionParams

/** Shows [selection] again: the list is drawn anew (refiltered with the search). */
private fun ConfigVehicleSelectionFragmentV2ViewModel.post(selection: VehicleSelectionParams) =
    postRideData(selection, (rideConfigData.value as UiState).first as Boolean)

/** Searches for [query]: the list shows the vehicles it matches. */
private fun ConfigVehicleSelectionFragmentV2ViewModel.search(query: String) {
    // The query is written before posting, so the redraw already filters with it.
    searchQuery.value = query
    // The current selection is posted unchanged; only the query has changed.
    post(selection)
}

/** The toolbar's close: the screen is left. */
class CloseScreenAction(private val fragment: ConfigVehicleSelectionFragmentV2) : Callback0<Any> {
    /**
     * Returns navigateUp's Boolean.
     */
    override fun invoke(): Any = NavHostFragment.findNavController(fragment).navigateUp()
}

/** The search's text: the list shows the vehicles it matches. */
class SearchQueryChangeAction(private val model: Any) : Callback1<Any?, Unit> {
    /**
     * model must be the vehicle selection view model and p a String, or the casts throw.
     */
    override fun invoke(p: Any?) {
        (model as ConfigVehicleSelectionFragmentV2ViewModel).search(p as String)
    }
}

/** The search's clear button: the search is emptied and the keyboard hidden. */
class SearchClearAction(private val keyboard: KeyboardHandle, private val model: Any) : Callback0<Unit> {
    override fun invoke() {
        (model as ConfigVehicleSelectionFragmentV2ViewModel).search("")
        keyboard.hide()
    }
}

/** The keyboard's Done: the keyboard is hidden. */
class SearchDoneAction(private val keyboard: KeyboardHandle) : Callback0<Unit> {
    override fun invoke() = keyboard.hide()
}

/** A row's tap: the vehicle is the one chosen. */
class SelectVehicleAction(private val model: Any) : Callback1<Any?, Unit> {
    override fun invoke(p: Any?) = with(model as ConfigVehicleSelectionFragmentV2ViewModel) {
        // The tapped vehicle replaces the selection, and both lists are kept. Tapping the chosen
        // vehicle again keeps it chosen; it does not toggle.
        post(VehicleSelectionParams(p as Vehicle, selection.vehicles, selection.lastUsedVehicles))
    }
}

/** Confirm: the wizard goes on with the chosen vehicle. */
class ConfirmSelectionAction(private val model: Any) : Callback0<Unit> {
    /**
     * selectedVehicle must be set, or !! throws NullPointerException.
     */
    override fun invoke() = with(model as ConfigVehicleSelectionFragmentV2ViewModel) { coordinator.onVehicleSelected(selection.selectedVehicle!!) }
}

/** The last used vehicle's options: the sheet offers it; choosing it chooses it here. */
class VehicleOptionsAction(private val keyboard: KeyboardHandle, private val fragment: ConfigVehicleSelectionFragmentV2) : Callback1<Any?, Unit> {
    override fun invoke(p: Any?) {
        // The keyboard is hidden before the sheet opens over the screen.
        keyboard.hide()
        val sheet = ConfigVehicleSelectionBottomSheetFragment()
        // The sheet receives the vehicle as Gson JSON under "coreVehicle".
        sheet.arguments = bundleOf("coreVehicle" to Gson().toJson(p as Vehicle))
        sheet.show(fragment.childFragmentManager, null)
        // The observer follows the fragment's lifecycle. Only CHOSEN selects p, exactly as a row
        // tap would; any other result leaves the selection as it is.
        sheet.resultEvent.observe(fragment) { if (it == BottomSheetDialogResult.CHOSEN) SelectVehicleAction(fragment.viewModel).invoke(p) }
    }
}

/** A row's details: the keyboard is hidden and the drawer opens on the vehicle. */
class VehicleInfoDrawerAction(
    private val keyboard: KeyboardHandle, private val scope: CoroutineScopeHandle, private val vehicleState: ObservedState<*>,
    private val drawerState: DrawerState,
) : Callback1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        keyboard.hide()
        (vehicleState as MutableValueState<ValueHolder<Vehicle>>).value = ValueHolder(p as Vehicle)
        // open runs in a coroutine launched on the scope, so invoke returns at once.
        scope.real.launch { drawerState.real.open() }
    }
}

/** The drawer's close button. */
class CloseDrawerAction(private val drawerState: DrawerState, private val scope: CoroutineScopeHandle) : Callback0<Unit> {
    override fun invoke() {
        // close runs in a coroutine, like open does.
        scope.real.launch { drawerState.real.close() }
    }
}

/** The screen behind the drawer: its toolbar. */
class BottomDrawerTopBar(private val flags: Int, private val topBar: Callback2<UiComposer, Int, *>) : Callback2<Any?, Any?, Any?> {
    /**
     * The flags are shifted right by 3 and masked with 0xe: a flag word of 16 gives 2, and 8 gives
     * 0.
     */
    override fun invoke(p1: Any?, p2: Any?) = topBar.invoke(p1 as UiComposer, flags shr 3 and 0xe)
}

/** The screen behind the drawer: the header and search, the list taking the height left, and the confirm button. */
class BottomDrawerBody(
    private val flags: Int, private val confirm: Callback2<UiComposer, Int, *>, private val header: Callback2<UiComposer, Int, *>,
    private val list: Callback2<UiComposer, Int, *>,
) : Callback3<Any?, Any?, Any?, Any?> {
    /**
     * p1 must be the ColumnScope and p2 the UiComposer.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = (p2 as UiComposer).compose<Unit> {
        with(p1 as ColumnScope) {
            // This column takes the height the confirm button leaves.
            Column(Modifier.weight(1f)) {
                header.invoke(UiComposer.wrap(currentComposer), 0)
                // Inside that column, the list's box takes what the header leaves.
                Box(Modifier.weight(1f)) { list.invoke(UiComposer.wrap(currentComposer), 0) }
            }
        }
        // Confirm sits outside the weighted column, so it stays below the list. Each child is
        // given 0 as its flags.
        confirm.invoke(UiComposer.wrap(currentComposer), 0)
    }
}
