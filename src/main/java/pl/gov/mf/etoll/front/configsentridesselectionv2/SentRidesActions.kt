/*
 * Turns taps on the sent rides screen into view model calls. Every per-ride action extends
 * SentRideAction, which casts the held BaseViewModel once and runs the subclass's act with the
 * tapped value. Typealiases give one class several names, so those taps share one behaviour. The
 * remaining classes cover confirm, activate, the empty list, navigation and a toolbar with no
 * items.
 */
package pl.gov.mf.etoll.front.configsentridesselectionv2

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import common.SentRide
import pl.gov.mf.etoll.base.BaseViewModel
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.ui.components.compose.combined.toolbar.items.dropdown.EtollDropdownTextColorType
import wxrvyn.aw1



/** The items of an active ride's menu. */
enum class ActiveSentDropdownItem(val titleKey: TranslationKeys, val colorType: EtollDropdownTextColorType) {
    DETAILS(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_DETAILS, EtollDropdownTextColorType.DEFAULT),
    /**
     * Only ending a ride is shown in red.
     */
    END_RIDE(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_END_RIDE, EtollDropdownTextColorType.RED),
    CANCEL(TranslationKeys.RIDE_DETAILS_SENT_SELECTION_CANCEL, EtollDropdownTextColorType.DEFAULT),
}

/** A tap on a ride (or a group): [act] runs it on the view model. */
abstract class SentRideAction(private val model: BaseViewModel) : Function1<Any?, Any?> {
    /**
     * The model must be a ConfigSentRidesSelectionFragmentV2ViewModel or the cast throws
     * ClassCastException; the action always returns Unit, whatever act does.
     */
    override fun invoke(p: Any?): Any? {
        (model as ConfigSentRidesSelectionFragmentV2ViewModel).act(p)
        return Unit
    }

    /**
     * Because act is declared as an extension on the view model, subclasses call its methods
     * without qualifying them.
     */
    abstract fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?)
}

/** Chooses the ride, or no longer; a tap on the ride does the same as one on its check box. */
class ConfigRideCheckAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * p must be a SentRide; a second tap on the same ride unchooses it.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) { toggle(p as SentRide) }
}

typealias ConfigRideClickAction = ConfigRideCheckAction

class ConfigGroupSelectAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * p is a group key as start built them, which is a plate, and every ride under it becomes
     * chosen.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) { selectGroup(p, true) }
}

class ConfigGroupDeselectAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * Every ride under the key p is removed from the selection.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) { selectGroup(p, false) }
}

/** Opens the ride's details, in the wizard and during the ride. */
class ConfigRideDetailsAction(model: BaseViewModel) : SentRideAction(model) {
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) = openRide(p as SentRide)
}

/**
 * Both aliases name the details action, so tapping an active ride opens its details.
 */
typealias RideDetailsAction = ConfigRideDetailsAction

typealias ActiveRideClickAction = ConfigRideDetailsAction

class AvailableRideClickAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * Toggles only the activation mark; the chosen ids stay as they are.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) { toggleToActivate(p as SentRide) }
}

/** Activates the ride now: it waits to be activated and the start dialog asks. */
class ContinueRideAction(model: BaseViewModel) : SentRideAction(model) {
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) {
        // The mark is toggled before the dialog flag is raised, so the posted selection already
        // holds the change when the dialog shows.
        toggleToActivate(p as SentRide)
        askToActivate()
    }
}

class EndRideAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * Keeps the ride in pendingRide and raises the end dialog's flag.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) = askToEnd(p as SentRide)
}

class CancelRideAction(model: BaseViewModel) : SentRideAction(model) {
    /**
     * Keeps the ride in pendingRide and raises the cancel dialog's flag.
     */
    override fun ConfigSentRidesSelectionFragmentV2ViewModel.act(p: Any?) = askToCancel(p as SentRide)
}

class ConfirmConfigAction(private val model: BaseViewModel) : Function0<Any?> {
    override fun invoke(): Any? = (model as ConfigSentRidesSelectionFragmentV2ViewModel).confirm()
}

class ActivateRidesAction(private val model: BaseViewModel) : Function0<Any?> {
    /**
     * Only raises the start dialog's flag; the marks come from earlier taps.
     */
    override fun invoke(): Any? = (model as ConfigSentRidesSelectionFragmentV2ViewModel).askToActivate()
}

/** A tap on the empty list's text: back to the step before. */
class EmptyListAction(private val fragment: Fragment) : Function1<Any?, Any?> {
    /**
     * The tapped value p is not used; the fragment's NavController goes up.
     */
    override fun invoke(p: Any?): Any? = NavHostFragment.findNavController(fragment).navigateUp()
}

class NavigateUpAction(private val navController: NavController) : Function0<Any?> {
    override fun invoke(): Any? = navController.navigateUp()
}

/** The toolbar's actions: the screen has none. */
class ToolbarActions(private val fragment: ConfigSentRidesSelectionFragmentV2, private val state: Any?) : aw1<Any?, Any?, Any?> {
    /**
     * Draws nothing and returns Unit.
     */
    override fun p0(composer: Any?, changed: Any?): Any? = Unit
}
