/*
 * The fragment hands these objects to Compose as callbacks. Content classes draw Material rows,
 * fields and cards inside a UiComposer's compose block. Each Restart class, when the runtime
 * recomposes its group, calls back into the matching static Fragment entry point with the
 * arguments it captured, sets bit 0 of changed, and passes any defaults mask unchanged. The
 * Default objects are no-op callbacks that ignore their input and return Unit, for parameters the
 * caller leaves out. The list content chooses which rows exist and sends each through
 * showVehicleItem with the selection callbacks.
 */
package shared

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.SelectionIndicator
import common.translated
import pl.gov.mf.etoll.front.configvehicleselectionv2.ConfigVehicleSelectionFragmentV2
import pl.gov.mf.etoll.translations.TranslationKeys
import kotlin.Unit as KUnit

/* The vehicle selection screen's lambdas: its list, rows, search field and drawer card, and their restarts. */

private typealias Fragment = ConfigVehicleSelectionFragmentV2

/** The screen's composer where a lambda of it runs. */
private val current: UiComposer
    /**
     * A new UiComposer is made on every read, and it is only valid inside composition.
     */
    @androidx.compose.runtime.Composable get() = UiComposer.wrap(currentComposer)

class TwoLineTextRestart(
    private val fragment: Fragment, private val title: String, private val subtitle: String, private val modifier: UiModifier?,
    private val changed: Int, private val defaults: Int,
) : Callback2<Any?, Any?, Any?> {
    // The runtime passes the composer as p1; p2 is not read. changed or 1 turns, e.g., 6 into 7.
    override fun invoke(p1: Any?, p2: Any?) =
        Fragment.showTwoLabels(fragment, title, subtitle, modifier, p1 as UiComposer, changed or 1, defaults)
}

class SearchFieldRestart(
    private val fragment: Fragment, private val value: String?, private val placeholder: String?, private val onValueChange: Callback1<*, *>?,
    private val onClear: Callback0<*>?, private val onDone: Callback0<*>?, private val changed: Int, private val defaults: Int,
) : Callback2<Any?, Any?, Any?> {
    /**
     * Re-runs showVehicleSheet with the captured value, placeholder and three callbacks; a p1 that
     * is not a UiComposer fails the cast.
     */
    override fun invoke(p1: Any?, p2: Any?) =
        Fragment.showVehicleSheet(fragment, value, placeholder, onValueChange, onClear, onDone, p1 as UiComposer, changed or 1, defaults)
}

/** The search field's frame: the placeholder while it is empty, the field, and the clear button. */
class SearchFieldDecoration(dirty: Int, private val value: String?, private val placeholder: String?, private val onClear: Callback0<*>) :
    Callback3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) = (p2 as UiComposer).compose {
        Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The weight gives this box all the width the clear button leaves.
            Box(Modifier.weight(1f)) {
                // A null value counts as empty; the placeholder draws under the field, and a null
                // placeholder draws as empty text.
                if (value.isNullOrEmpty()) Text(placeholder ?: "")
                (p1 as (Composer, Int) -> KUnit).invoke(currentComposer, 0)
            }
            // The clear button appears only while there is text, described by the translated
            // cancel label.
            if (!value.isNullOrEmpty()) IconButton({ onClear.invoke() }) { Icon(Icons.Default.Clear, translated(TranslationKeys.MISC_CANCEL_BUTTON)) }
        }
    }
}

class SearchValueChangeHandler(private val onValueChange: Callback1<Any?, *>) : Callback1<String, Any?> {
    /**
     * Passes the new text on and returns whatever the screen's callback returns.
     */
    override fun invoke(p: String) = onValueChange.invoke(p)
}

class SearchDoneHandler(private val onDone: Callback0<*>) : Callback1<KeyboardActionScope, Any?> {
    /**
     * The keyboard action scope is ignored; any action routed here runs onDone.
     */
    override fun invoke(p: KeyboardActionScope) = onDone.invoke()
}

/**
 * No-op default for the change callback: ignores the new text and returns Unit.
 */
object SearchFieldDefaultChange : Callback1<Any?, KUnit> {
    override fun invoke(p: Any?) = KUnit
}

/**
 * No-op default that returns Unit.
 */
object SearchFieldDefaultDecorationAction : Callback0<KUnit> {
    override fun invoke() = KUnit
}

/**
 * No-op default for the done action, so a keyboard action routed to it does nothing.
 */
object SearchFieldDefaultDone : Callback0<KUnit> {
    override fun invoke() = KUnit
}

/**
 * No-op default for selecting a vehicle from the list.
 */
object VehicleListDefaultSelect : Callback1<Any?, KUnit> {
    override fun invoke(p: Any?) = KUnit
}

/** A row's tap: a clickable row chooses its vehicle. */
class VehicleItemClick(private val clickable: Boolean, private val onClick: Callback1<Any?, *>, private val vehicle: Vehicle) : Callback0<Any?> {
    /**
     * A row that is not clickable returns Unit and never calls onClick.
     */
    override fun invoke(): Any? = if (clickable) onClick.invoke(vehicle) else KUnit
}

/** A row's content: the vehicle and its account, whether it is chosen, and its secondary action (details). */
class VehicleItemContent(
    source: InteractionSource, private val vehicle: Vehicle, private val selected: Vehicle?, clickable: Boolean, dirty: Int,
    private val name: String, private val account: String, private val onSecondaryAction: Callback1<Any?, *>?,
) : Callback2<Any?, Any?, Any?> {
    /**
     * Draws name over account in a column that takes the spare width, then the selection mark,
     * then the info button if there is one.
     */
    override fun invoke(p1: Any?, p2: Any?) = (p1 as UiComposer).compose {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name)
                Text(account)
            }
            // Uses ==, so a vehicle equal to the selected one shows as chosen even as another
            // instance; a null selection marks no row.
            SelectionIndicator(vehicle == selected)
            if (onSecondaryAction != null) {
                IconButton({ onSecondaryAction.invoke(vehicle) }) {
                    // The description is the translated header, a space, and the licence plate.
                    Icon(Icons.Default.Info, "${translated(TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_HEADER)} ${vehicle.licensePlate}")
                }
            }
        }
    }
}

/**
 * Open so the two variants below share this behaviour; p2 is not read and the result is always
 * null.
 */
open class VehicleItemRestart(
    private val fragment: Fragment, private val vehicle: Vehicle, private val formatter: VehicleFormatter?, private val clickable: Boolean,
    private val selected: Vehicle?, private val onClick: Callback1<*, *>?, private val onSecondary: Callback1<*, *>?, private val changed: Int,
    private val defaults: Int,
) : Callback2<UiComposer, Int, UnitValue?> {
    override fun invoke(p1: UiComposer, p2: Int): UnitValue? {
        Fragment.showVehicleItem(fragment, vehicle, formatter, clickable, selected, onClick, onSecondary, p1, changed or 1, defaults)
        return null
    }
}

/**
 * Behaves exactly as VehicleItemRestart; it adds no members.
 */
class VehicleItemNoNameRestart(
    fragment: Fragment, vehicle: Vehicle, formatter: VehicleFormatter?, clickable: Boolean, selected: Vehicle?, onClick: Callback1<*, *>?,
    onSecondary: Callback1<*, *>?, changed: Int, defaults: Int,
) : VehicleItemRestart(fragment, vehicle, formatter, clickable, selected, onClick, onSecondary, changed, defaults)

/**
 * Likewise identical to VehicleItemRestart in behaviour.
 */
class VehicleItemNoAccountRestart(
    fragment: Fragment, vehicle: Vehicle, formatter: VehicleFormatter?, clickable: Boolean, selected: Vehicle?, onClick: Callback1<*, *>?,
    onSecondary: Callback1<*, *>?, changed: Int, defaults: Int,
) : VehicleItemRestart(fragment, vehicle, formatter, clickable, selected, onClick, onSecondary, changed, defaults)

/** The drawer's card: the vehicle's data and its sub-account's, each under its label, and the close button. */
class SummaryCardContent(
    dirty: Int, private val primaryText: String, private val secondaryText: String, private val tertiaryText: String,
    private val categoryDetail: String, private val accountName: String, private val accountNumber: String, private val accountType: String,
    private val balance: String?, private val onClose: Callback0<*>, private val fragment: Fragment,
) : Callback2<Any?, Any?, Any?> {
    /**
     * Draws a header row with the close button, then one line per entry of rows.
     */
    override fun invoke(p1: Any?, p2: Any?) = (p1 as UiComposer).compose {
        // Reads the screen's translations through a fresh composer wrapper.
        val texts = fragment.translations(current)
        // Order is fixed: four vehicle rows, the sub-account heading (paired with null), three
        // account rows, and balance only when non-null, so a null balance gives 8 entries and a
        // non-null one gives 9.
        val rows = listOf(
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_BRAND to primaryText,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_MODEL to secondaryText,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_LICENSE_PLATE to tertiaryText,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_EMISSION_CLASS to categoryDetail,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_HEADER to null,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_NAME to accountName,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_ID to accountNumber,
            TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_TYPE to accountType,
        ) + listOfNotNull(balance?.let { TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_SUB_ACCOUNT_BALANCE to it })
        Column(Modifier.padding(Dimensions.screenPadding.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(texts.translate(TranslationKeys.CONFIG_VEHICLE_SELECTION_DETAILS_VEHICLE_HEADER), Modifier.weight(1f))
                IconButton({ onClose.invoke() }) { Icon(Icons.Default.Close, translated(TranslationKeys.MISC_CLOSE_BUTTON)) }
            }
            for ((label, value) in rows) {
                // A null value marks the heading and draws its label alone; every other pair
                // becomes a two-label row with a null modifier, changed 0 and defaults mask 4.
                if (value == null) Text(texts.translate(label)) else Fragment.showTwoLabels(fragment, texts.translate(label), value, null, current, 0, 4)
            }
        }
    }
}

class SummaryCardRestart(
    private val changed: Int, private val primaryText: String, private val secondaryText: String, private val tertiaryText: String,
    private val categoryDetail: String, private val accountName: String, private val accountNumber: String, private val accountType: String,
    private val balance: String?, private val onClose: Callback0<*>, private val fragment: Fragment,
) : Callback2<Any?, Any?, Any?> {
    /**
     * Re-runs showInfoCard, which takes no defaults mask; p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?) = Fragment.showInfoCard(
        fragment, primaryText, secondaryText, tertiaryText, categoryDetail, accountName, accountNumber, accountType, balance, onClose,
        p1 as UiComposer, changed or 1,
    )
}

/**
 * The vehicle list: the vehicle used last (its secondary action offers it again: [onSecondary]), then the other
 * vehicles the search leaves (their secondary action shows their details: [onShowInfo]), or the empty text.
 */
class VehicleListContent(
    private val lastUsed: Vehicle?, private val vehicles: List<Vehicle>, private val lastUsedTitle: String, changed: Int,
    private val fragment: Fragment, private val onSelect: Callback1<*, *>, private val selected: Vehicle?, private val onSecondary: Callback1<*, *>?,
    private val onShowInfo: Callback1<*, *>?, changed1: Int, private val hasLastUsed: Boolean, private val otherTitle: String,
    private val emptyText: String,
) : (LazyListScope) -> KUnit {
    /**
     * Items go in this order: last-used heading and row, the other-vehicles heading, the empty
     * text, then one row per vehicle.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        // Both checks must pass; hasLastUsed true with a null lastUsed shows no last-used section.
        if (hasLastUsed && lastUsed != null) {
            item { Text(lastUsedTitle, Modifier.padding(Dimensions.itemSpacing.dp)) }
            // The last-used row's secondary action is onSecondary, while the other rows get
            // onShowInfo; both kinds pass changed 0 and defaults 2.
            item { Fragment.showVehicleItem(fragment, lastUsed, null, true, selected, onSelect, onSecondary, current, 0, 2) }
        }
        item { Text(otherTitle, Modifier.padding(Dimensions.itemSpacing.dp)) }
        // Only vehicles is checked, so with a last-used vehicle and an empty list the empty text
        // still shows under the other heading.
        if (vehicles.isEmpty()) item { Text(emptyText, Modifier.padding(Dimensions.itemSpacing.dp)) }
        // No keys are given, so rows are keyed by position.
        items(vehicles) { Fragment.showVehicleItem(fragment, it, null, true, selected, onSelect, onShowInfo, current, 0, 2) }
    }

}

class VehicleListRestart(
    private val fragment: Fragment, private val otherTitle: String, private val hasLastUsed: Boolean, private val emptyText: String,
    private val lastUsedTitle: String, private val lastUsed: Vehicle?, private val vehicles: List<*>, private val selected: Vehicle?,
    private val onSelect: Callback1<*, *>?, private val onSecondary: Callback1<*, *>?, private val onShowInfo: Callback1<*, *>?,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Callback2<Any?, Any?, Any?> {
    /**
     * Re-runs showVehicleList; only the first changed word gets bit 0 set, while changed1 and
     * defaults pass through.
     */
    override fun invoke(p1: Any?, p2: Any?) = Fragment.showVehicleList(
        fragment, otherTitle, hasLastUsed, emptyText, lastUsedTitle, lastUsed, vehicles, selected, onSelect, onSecondary, onShowInfo,
        p1 as UiComposer, changed or 1, changed1, defaults,
    )
}
