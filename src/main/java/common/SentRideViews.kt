/*
 * Supplies the Compose content behind the sent rides screen: the toolbar, button, scaffold and
 * dialogs, plus row, menu and list bodies that ConfigSentRidesSelectionFragmentV2 passes around as
 * function objects. Each body runs its Compose code inside compose(composer). Rows call back into
 * the fragment's static render methods with pa0.wrap(currentComposer). The list bodies read the
 * current selection from the fragment's view model. SentSectionsContent hands the active rides'
 * callbacks to ActiveSentDropdownContent through LocalSentActions rather than through a
 * constructor.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import pl.gov.mf.etoll.front.configsentridesselectionv2.ActiveSentDropdownItem
import pl.gov.mf.etoll.front.configsentridesselectionv2.ConfigSentRidesSelectionFragmentV2
import pl.gov.mf.etoll.front.configsentridesselectionv2.ConfigSentRidesSelectionFragmentV2ViewModel
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.ui.components.compose.combined.toolbar.items.dropdown.EtollDropdownTextColorType
import wxrvyn.aw1
import wxrvyn.compose

import wxrvyn.l70

import wxrvyn.n43
import wxrvyn.nc5
import wxrvyn.pa0
import wxrvyn.uv4
import wxrvyn.z43

/* The sent rides screen's views, under the names its decompiled code calls them. */

object EtollToolbar {
    /** The toolbar: [title], a back arrow running [onBack] when [showBack], and the [actions]. */
    @JvmStatic
    fun Content(title: String, showBack: Boolean, configMode: Boolean, actions: l70, onBack: Function0<*>, composer: pa0, changed: Int, defaults: Int) =
        compose(composer) {
            // With showBack false the navigation icon slot is null, so there is no arrow and no
            // back handling. actions is invoked with the current composer and 0.
            TopAppBar(
                title = { Text(title) },
                navigationIcon = if (showBack) ({ IconButton({ onBack.invoke() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) } }) else null,
                actions = { actions.invoke(currentComposer, 0) },
            )
        }
}

/**
 * Draws shared.ActionButton with the label, the enabled flag and a tap that invokes onClick, using
 * an empty Modifier.
 */
object EtollButton {
    @JvmStatic
    fun Content(icon: Any?, label: String, enabled: Boolean, color: Long, onClick: Function0<*>, composer: pa0, changed: Int, defaults: Int) =
        compose(composer) { shared.ActionButton(label, { onClick.invoke() }, Modifier, enabled) }
}

object ScaffoldWrapper {
    @JvmStatic
    fun ScaffoldWrapperWithToolbarShadow(toolbar: l70, content: l70, composer: pa0, changed: Int) = compose(composer) {
        // Adapts the toolbar and content function objects into the composable overload of the same
        // name; content also gets the scope this block runs in.
        ScaffoldWrapperWithToolbarShadow({ toolbar.invoke(currentComposer, 0) }) { content.invoke(this, currentComposer, 0) }
    }
}

/** A dialog asking to confirm: its title and text, the confirm and dismiss buttons. */
open class SentDialog {
    fun Content(title: String, text: String, confirm: String, dismiss: String, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: pa0, changed: Int) =
        compose(composer) {
            // Tapping outside and the dismiss button both invoke onDismiss; only the confirm
            // button invokes onConfirm.
            AlertDialog(
                onDismissRequest = { onDismiss.invoke() },
                title = { Text(title) },
                text = { Text(text) },
                confirmButton = { TextButton({ onConfirm.invoke() }) { Text(confirm) } },
                dismissButton = { TextButton({ onDismiss.invoke() }) { Text(dismiss) } },
            )
        }
}

/**
 * The three dialogs share SentDialog's content unchanged; only the object differs.
 */
object EndSentDialog : SentDialog()
object CancelSentDialog : SentDialog()
object StartSentDialog : SentDialog()

/** A closed dropdown's state. */
class ExpandedStateInit : Function0<Any?> {
    /**
     * Each call builds a new state holding false; INSTANCE is the shared factory, not a shared
     * state.
     */
    override fun invoke(): Any? = mutableStateOf(false)

    companion object {
        @JvmField val INSTANCE = ExpandedStateInit()
    }
}

class MenuStateInit : Function0<Any?> {
    /**
     * Like ExpandedStateInit, each call gives a new state holding false.
     */
    override fun invoke(): Any? = mutableStateOf(false)

    companion object {
        @JvmField val INSTANCE = MenuStateInit()
    }
}

/** Opens or closes an active ride's menu. */
class DropdownToggleAction(private val ride: SentRide, private val menuState: z43<*>, private val expanded: z43<*>) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (expanded as uv4<Boolean>).setValue(expanded.value != true)
        // Returns Unit, since callers expect the Function0 to give a value.
        return Unit
    }
}

/** A row's tap: [onClick] gets the ride unless the row is locked. */
class SentRowClickAction(private val selected: Boolean, private val locked: Boolean, private val onClick: Function1<*, *>, private val ride: SentRide) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A locked row ignores taps; otherwise onClick, cast to take a SentRide, gets this row's
        // ride.
        if (!locked) (onClick as Function1<SentRide, Any?>).invoke(ride)
        return Unit
    }
}

/** A sent ride's lines: its number, its start and end points, its dates. */
@Composable
private fun SentRideLines(ride: SentRide, modifier: Modifier) = Column(modifier) {
    // The ride's uid heads its lines in the app typography's header style.
    Text(ride.uid, style = LocalAppTypography.current.header)
    // Missing points and dates print as empty, so start "A" with no end shows "A – ".
    Text("${ride.startPoint.orEmpty()} – ${ride.endPoint.orEmpty()}")
    Text("${ride.startDate.orEmpty()} – ${ride.endDate.orEmpty()}")
}

/** A sent ride's row: its lines, then its mark and its menu. */
class SentRowContent(
    private val rowSource: n43, private val fragment: ConfigSentRidesSelectionFragmentV2, private val ride: SentRide, private val selected: Boolean,
    private val menuShown: Boolean, private val locked: Boolean, private val source: n43, private val onClick: Function1<*, *>, private val changed: Int,
    private val menuAction: Function1<*, *>,
) : aw1<Any?, Any?, Any?> {
    override fun p0(composer: Any?, changed: Any?): Any? = compose(composer as pa0) {
        Row(Modifier.padding(Dimens.itemHorizontalPadding), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the lines the width left after the menu, so the mark stays at the
            // row's end.
            SentRideLines(ride, Modifier.weight(1f))
            // The row's mark and menu come from the fragment's renderSentRowMenu, using this row's
            // flags and menuAction.
            ConfigSentRidesSelectionFragmentV2.renderSentRowMenu(fragment, ride, selected, menuShown, locked, rowSource, menuAction, pa0.wrap(currentComposer), 0, 0)
        }
    }
}

/** A row's mark (chosen or not) and, when shown, its details button. */
class SentRowMenuContent(
    private val source: n43, private val locked: Boolean, private val menuShown: Boolean, private val selected: Boolean,
    private val menuAction: Function1<*, *>, private val ride: SentRide,
) : aw1<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun p0(composer: Any?, changed: Any?): Any? = compose(composer as pa0) {
        // The details button appears only when menuShown; its tap passes the ride to menuAction.
        if (menuShown) TextButton({ (menuAction as Function1<SentRide, Any?>).invoke(ride) }) { Text(translated(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_DETAILS)) }
        // The mark is drawn after the button whether or not the menu shows.
        SelectionIndicator(selected)
    }
}

/** What an active ride's menu items do: its details, ending it, cancelling it. */
private class SentActions(val details: Function1<*, *>, val end: Function1<*, *>, val cancel: Function1<*, *>)

/**
 * Defaults to null, so a card composed outside SentSectionsContent's provider has no actions, and
 * its menu items only close the menu.
 */
private val LocalSentActions = staticCompositionLocalOf<SentActions?> { null }

/** An active ride's card: its lines, and below them its menu while [expanded]. */
class ActiveSentDropdownContent(
    private val expanded: z43<*>, private val menuState: z43<*>, private val fragment: ConfigSentRidesSelectionFragmentV2, private val changed: Int,
    private val items: List<EtollDropdownItem>, private val menuSource: n43, private val ride: SentRide,
) : aw1<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun p0(composer: Any?, changed: Any?): Any? = compose(composer as pa0) {
        // Read from the nearest provider when the card composes; the taps below use these
        // callbacks.
        val actions = LocalSentActions.current
        Column {
            SentRideLines(ride, Modifier.padding(Dimens.itemHorizontalPadding))
            // Items show only while expanded is true. Each tap first sets it false, closing the
            // menu before the action runs.
            if (expanded.value == true) for (item in items) {
                TextButton({
                    (expanded as uv4<Boolean>).setValue(false)
                    // Maps the item back to its ActiveSentDropdownItem by comparing item.text with
                    // each entry's translated title. first throws NoSuchElementException when no
                    // title matches, so item texts must be exactly those translations.
                    val chosen = ActiveSentDropdownItem.values().first { fragment.translations(composer).text(it.titleKey) == item.text }
                    // Picks the provided callback for the entry; with no provider, action is null
                    // and nothing runs.
                    val action = when (chosen) {
                        ActiveSentDropdownItem.DETAILS -> actions?.details
                        ActiveSentDropdownItem.END_RIDE -> actions?.end
                        ActiveSentDropdownItem.CANCEL -> actions?.cancel
                    }
                    (action as Function1<SentRide, Any?>?)?.invoke(ride)
                }, Modifier.fillMaxWidth()) { Text(item.text, color = if (item.colorType == EtollDropdownTextColorType.RED) Color.Red else Color.Unspecified) }
            }
        }
    }
}

/**
 * The view model's state as a Selection, taken through its w field; null when the state or w is
 * null.
 */
private fun ConfigSentRidesSelectionFragmentV2.selection() =
    ((viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel).state.value as nc5<*, *, *>?)?.w as SentRidesState.Data.Selection?

/** A group's label: its vehicle; tapping it runs [onClick] when there is one. */
private fun LazyListScope.groupLabel(fragment: ConfigSentRidesSelectionFragmentV2, group: Any?, chosen: Boolean?, onClick: () -> Unit) = item {
    // The label is tappable only when chosen is non-null; passing null gives a plain label with no
    // mark.
    Row(Modifier.fillMaxWidth().clickable(chosen != null, onClick = onClick).padding(Dimens.itemHorizontalPadding), verticalAlignment = Alignment.CenterVertically) {
        // Shows the translated vehicle label, a space, then the group key; group "WX1" gives the
        // label text followed by " WX1".
        Text("${fragment.translations(pa0.wrap(currentComposer)).text(TranslationKeys.CONFIG_SENT_RIDES_GROUP_VEHICLE_LABEL)} $group", Modifier.weight(1f))
        if (chosen != null) SelectionIndicator(chosen)
    }
}

/** The wizard's list: the header, then each group (the vehicle, chosen when all its rides are) and its rides. */
class ConfigSentListContent(
    private val groups: Map<*, *>, private val header: String, private val changed: Int, private val fragment: ConfigSentRidesSelectionFragmentV2,
    private val rideDetails: Function1<*, *>, private val groupSelect: Function1<*, *>, private val groupDeselect: Function1<*, *>, private val rideClick: Function1<*, *>,
    private val rideCheck: Function1<*, *>,
) : Function1<LazyListScope, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Any? {
        // Chosen ids are read once per invoke from the view model, so a change shows only when the
        // list is rebuilt.
        val chosen = fragment.selection()?.selectedIds.orEmpty()
        // The header is the list's first item, above every group.
        scope.item { ConfigSentRidesSelectionFragmentV2.renderSectionHeader(fragment, header, pa0.wrap(currentComposer), 0) }
        for ((group, rides) in groups) {
            rides as List<SentRide>
            // True when every ride's id is chosen. An empty group counts as all chosen, since all
            // on an empty list is true.
            val all = rides.all { it.id() in chosen }
            // Tapping a fully chosen group calls groupDeselect; tapping any other group calls
            // groupSelect. Each gets the group key.
            scope.groupLabel(fragment, group, all) { ((if (all) groupDeselect else groupSelect) as Function1<Any?, Any?>).invoke(group) }
            // Each ride's row is marked when its id is among the chosen ids; rideClick and
            // rideDetails go to the fragment's renderSentRow.
            scope.items(rides) { ride ->
                ConfigSentRidesSelectionFragmentV2.renderSentRow(fragment, ride, ride.id() in chosen, true, false, rideClick, rideDetails, pa0.wrap(currentComposer), 0, 0)
            }
        }
        return Unit
    }
}

/** The ride's sections: the active rides by group (each with its menu), then the rides that may be activated. */
class SentSectionsContent(
    private val active: Map<*, *>, private val available: Map<*, *>, private val activeHeader: String, private val changed: Int,
    private val fragment: ConfigSentRidesSelectionFragmentV2, private val emptyText: String, private val changed1: Int, private val endRide: Function1<*, *>,
    private val rideStarted: Boolean, private val availableHeader: String, private val rideDetails: Function1<*, *>, private val cancel: Function1<*, *>,
    private val continueRide: Function1<*, *>, private val activeClick: Function1<*, *>, private val availableClick: Function1<*, *>,
) : Function1<LazyListScope, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope): Any? {
        // Used only for its isActive and isReselectable checks when the sections filter rides.
        val model = fragment.viewModel() as ConfigSentRidesSelectionFragmentV2ViewModel
        // Ids waiting for activation, or none when there is no selection; they mark the available
        // rows.
        val toActivate = fragment.selection()?.toActivateIds.orEmpty()
        // The active section shows only rides the model reports active. Each card gets the
        // details, end and cancel callbacks through LocalSentActions.
        section(scope, activeHeader, active, { model.isActive(it) }) { ride ->
            CompositionLocalProvider(LocalSentActions provides SentActions(rideDetails, endRide, cancel)) {
                ConfigSentRidesSelectionFragmentV2.renderActiveSentDropdown(fragment, ride, rideStarted, pa0.wrap(currentComposer), 0)
            }
        }
        // The available section shows rides that are not active, plus active ones the model says
        // may be chosen again, so a ride can appear in both sections.
        section(scope, availableHeader, available, { !model.isActive(it) || model.isReselectable(it) }) { ride ->
            ConfigSentRidesSelectionFragmentV2.renderSentRow(fragment, ride, ride.id() in toActivate, true, false, availableClick, rideDetails, pa0.wrap(currentComposer), 0, 0)
        }
        return Unit
    }

    /**
     * Adds one header item, then per group a label and the rides that pass shows, each drawn by
     * row.
     */
    private fun section(scope: LazyListScope, header: String, groups: Map<*, *>, shows: (SentRide) -> Boolean, row: @Composable (SentRide) -> Unit) {
        scope.item { ConfigSentRidesSelectionFragmentV2.renderSectionHeader(fragment, header, pa0.wrap(currentComposer), 0) }
        // The empty text shows only when the map has no groups. Groups whose rides are all
        // filtered out still show their labels, with no rows.
        if (groups.isEmpty()) scope.item { Text(emptyText, Modifier.padding(Dimens.itemHorizontalPadding)) }
        for ((group, rides) in groups) {
            // Labels here pass null, so they are neither tappable nor marked.
            scope.groupLabel(fragment, group, null) {}
            scope.items((rides as List<SentRide>).filter(shows)) { row(it) }
        }
    }
}
