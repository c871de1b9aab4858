/*
 * Models the sent rides and moves them between the server data, the settings and the sent rides
 * screen. SentRide.of reads rides from configuration JSON. RideDataRepository keeps the configured
 * ride's SentLists as JSON in the settings. SentRidesState.Data.Selection holds what the screen
 * shows and what it has chosen. ConfigSentRidesSelectionComponent builds the screen's view model
 * and then starts it with the repository, the ride configuration coordinator and the configMode
 * argument, so injectViewModel must follow createViewModel.
 */
package common

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import org.json.JSONObject
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.configsentridesselectionv2.ConfigSentRidesSelectionFragmentV2
import pl.gov.mf.etoll.front.configsentridesselectionv2.ConfigSentRidesSelectionFragmentV2ViewModel
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.ui.components.compose.combined.toolbar.items.dropdown.EtollDropdownTextColorType

/**
 * A ride sent to the toll system (a SENT transport declaration): its number, the vehicle and trailer, where and when
 * it starts and ends, the points' coordinates when known; the older summary reads its start and end in seconds.
 */
data class SentRide(
    val uid: String, val vehiclePlate: String? = null, val trailerPlate: String? = null,
    val startPoint: String? = null, val endPoint: String? = null, val startDate: String? = null, val endDate: String? = null,
    val startLatitude: Double? = null, val startLongitude: Double? = null,
    val endLatitude: Double? = null, val endLongitude: Double? = null,
    val startTime: Long = 0, val endTime: Long = 0,
) {
    /**
     * The uid doubles as the id that selections store and compare.
     */
    fun id(): String = uid

    companion object {
        /** The sent rides of the server's configuration data ("sents"). */
        fun of(data: JSONObject?): List<SentRide> {
            // Null data and data with no "sents" array both give an empty list.
            val list = data?.optJSONArray("sents") ?: return emptyList()
            // Each entry is turned back into JSON text and read by gson into a SentRide, keeping
            // the array's order.
            return (0 until list.length()).map { gson.fromJson(list.getJSONObject(it).toString(), SentRide::class.java) }
        }
    }
}

/** The configured ride's sent rides: all it may take, the active ones, those waiting to be activated and the ended. */
class SentLists(
    val all: List<SentRide>, var active: MutableList<SentRide>, var pending: MutableList<SentRide> = ArrayList(),
    val ended: MutableList<SentRide> = ArrayList(),
)

/**
 * Rides a, b, c filtered by ids [c, a, x] give [a, c]: unknown ids are dropped, and a repeated id
 * never repeats a ride.
 */
object SentRideFilter {
    /** The rides whose ids are in [ids], in their order in [rides]. */
    @JvmStatic
    fun byIds(rides: List<SentRide>, ids: List<String>): MutableList<SentRide> = rides.filter { it.id() in ids }.toMutableList()
}

/** The ride's data: its configuration, whether it runs, and its sent rides, which are kept in the settings. */
class RideDataRepository(private val app: AppComponent) {
    fun load(): RideData? {
        // No ride configuration means no ride data at all, whatever the settings hold.
        val configuration = app.rideCoordinator.getRideConfiguration() ?: return null
        // An empty stored string means no sent lists, so sents stays null.
        val sents = app.settings.readString(Settings.SENT_RIDES).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, SentLists::class.java) }
        return RideData(configuration, app.rideControl.isRunning, sents)
    }

    /**
     * Null sents are written as an empty string, which load reads back as null, so the round trip
     * keeps null.
     */
    fun save(data: RideData) = app.settings.write(Settings.SENT_RIDES, data.sents?.let { gson.toJson(it) } ?: "")
}

/** What the sent rides screen shows: its rides by group (the vehicle), the chosen ones, and those to activate. */
sealed class SentRidesState {
    sealed class Data : SentRidesState() {
        /**
         * Under the mask constructor, mask 12 gives an empty toActivateIds and isLocked false.
         * Mask 0 keeps the given values, with a null toActivateIds becoming an empty list.
         */
        class Selection(
            val groups: Map<String, List<SentRide>>?, val selectedIds: List<String>, var toActivateIds: MutableList<String>,
            val isLocked: Boolean, val isConfigMode: Boolean,
        ) : Data() {
            /** With the defaults of the arguments whose bit is set in [mask]: 4 [toActivateIds] (none), 8 [isLocked]. */
            constructor(
                groups: Map<String, List<SentRide>>?, selectedIds: List<String>, toActivateIds: MutableList<String>?, isLocked: Boolean,
                isConfigMode: Boolean, mask: Int,
            ) : this(groups, selectedIds, toActivateIds?.takeIf { mask and 4 == 0 } ?: ArrayList(), mask and 8 == 0 && isLocked, isConfigMode)

            /**
             * copyWith keeps selection's groups and isLocked and takes the new ids and config
             * mode; a null toActivateIds becomes a new empty list.
             */
            companion object {
                /** [selection] with [selectedIds] chosen and [toActivateIds] (none when null) waiting. */
                @JvmStatic
                fun copyWith(selection: Selection, selectedIds: List<String>, toActivateIds: MutableList<String>?, isConfigMode: Boolean, mask: Int) =
                    Selection(selection.groups, selectedIds, toActivateIds ?: ArrayList(), selection.isLocked, isConfigMode)
            }
        }
    }
}

/**
 * Serializes any value to JSON text through gson, for Java callers.
 */
object JsonMapper {
    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)
}

/** To the map of a sent ride: the signing, the ride ("sent") and the map's type ("mapType"), both as JSON. */
class RideMapDirections(signing: String, private val sent: String, private val mapType: String) : SigningDirections(R.id.action_to_map, signing) {
    /**
     * Adds the ride and the map type, under "sent" and "mapType", to the arguments the parent
     * builds, each time arguments is read.
     */
    override val arguments get() = super.arguments.apply { putString("sent", sent); putString("mapType", mapType) }
}

/** An item of a dropdown menu: its text and its colour. */
data class EtollDropdownItem(val text: String, val icon: Any? = null, val onClick: Any? = null, val colorType: EtollDropdownTextColorType) {
    /**
     * Keeps only text and colorType; icon and onClick are set to null whatever is passed.
     */
    constructor(text: String, icon: Any?, onClick: Any?, colorType: EtollDropdownTextColorType, mask: Int) : this(text, null, null, colorType)
}

/**
 * Carries the screen's fragment, whose arguments give configMode, and its lifecycle.
 */
class ConfigSentRidesSelectionModule(val fragment: Fragment, val lifecycle: Lifecycle)

/**
 * The sent rides screen's component. Reached from the wizard (argument "configMode", true by default) it offers the
 * server's sent rides to choose; from the ride's data, the configured ride's sent rides to activate, end or cancel.
 */
class ConfigSentRidesSelectionComponent(private val app: AppComponent, private val module: ConfigSentRidesSelectionModule) : ScreenComponent {
    /**
     * Builds a new view model on each call; it does nothing until injectViewModel starts it.
     */
    override fun createViewModel(): ViewModel = ConfigSentRidesSelectionFragmentV2ViewModel()

    /**
     * Makes the ride configuration coordinator observe this fragment.
     */
    fun injectFragment(fragment: ConfigSentRidesSelectionFragmentV2) = app.rideConfigurationCoordinatorV2.observe(fragment)

    /**
     * configMode is true when the fragment has no arguments or lacks the key. The cast needs the
     * view model that createViewModel built.
     */
    fun injectViewModel(viewModel: ViewModel) = (viewModel as ConfigSentRidesSelectionFragmentV2ViewModel).start(
        app.rideDataRepository, app.rideConfigurationCoordinatorV2, module.fragment.arguments?.getBoolean("configMode", true) ?: true,
    )
}
