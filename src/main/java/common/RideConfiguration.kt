/*
 * Defines the finished ride configuration and the step data handed to the wizard's screens, and
 * reads the user's vehicles from server JSON. VehicleRepository turns the "vehicles" array into
 * Vehicle objects with their accounts and balances, and its filter narrows that list for a search.
 * The step classes share one base: RideConfigurationParams extends ConfigState.Screen, and
 * TrailerCategory, nested in Screen, extends RideConfigurationParams in turn, so every step's data
 * is a RideConfigState.Data. The text provider builds the trailer screen's vehicle and billing
 * lines.
 */
package common

import java.io.Serializable
import org.json.JSONObject
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory
import shared.Balance
import shared.RideConfigState
import shared.Vehicle
import shared.VehicleAccount
import shared.VehicleSearcher

/** A value with its flag and the time it was posted (Kotlin's Triple as the screens read it: [data] is the second). */
open class UiState(@JvmField val first: Any?, @JvmField val data: Any?, @JvmField val third: Any?) : Serializable

/**
 * A ride's configuration as the wizard stores it once finished: the ride's types, the vehicle, whether its trailer
 * exceeds the weight category, the monitoring device and, for a ZSL, the vehicle it is fitted to.
 */
class RideConfiguration(
    val isTolledRide: Boolean,
    val isSentRide: Boolean,
    val vehicle: Vehicle?,
    val trailerWeightExceeded: Boolean,
    val monitoringDevice: CoreMonitoringDeviceType,
    val zslVehicle: String?,
    /** The account the ride is paid from, as the older amount screen reads it. */
    @JvmField val accountProvider: AccountProvider? = null,
    /** The rides sent to the toll system that this ride continues, when there are any. */
    @JvmField val sentRides: SentRides? = null,
) {
    /** The vehicle's sub-account, as the older summary reads it. */
    @JvmField val account = vehicle?.account?.let { RideAccount(it) }

    /** What a wizard step is given (as JSON under "parameters") and shows. */
    abstract class RideConfigurationParams : ConfigState.Screen() {
        /**
         * Nested here only for its name: it extends the shared vehicle-selection data, not
         * RideConfigurationParams, and adds no members.
         */
        class VehicleSelectionParams(selectedVehicle: Vehicle? = null, vehicles: List<Vehicle> = emptyList(), lastUsedVehicles: List<Vehicle> = emptyList()) :
            RideConfigState.Data.VehicleSelection(selectedVehicle, vehicles, lastUsedVehicles)

        /**
         * Passes its values straight to TrailerCategory, so both stay mutable fields, defaulting
         * to false and no vehicle.
         */
        class TrailerCategoryParams(weightExceeded: Boolean = false, vehicle: VehicleInfo? = null) : ConfigState.Screen.TrailerCategory(weightExceeded, vehicle)

        /** The ZSL step: the vehicles with a ZSL device. */
        class ZslSelectionParams(@JvmField val vehicleList: VehicleList? = null) : RideConfigurationParams()
    }
}

/** The wizard's step data under the trailer screen's name. */
class ConfigState {
    /**
     * Screen sits under RideConfigState.Data and is the base of RideConfigurationParams, which
     * TrailerCategory below extends.
     */
    abstract class Screen : RideConfigState.Data() {
        /** The trailer step: whether the trailer exceeds the weight category, and the vehicle it is towed by. */
        open class TrailerCategory(@JvmField var weightExceeded: Boolean = false, @JvmField var vehicle: VehicleInfo? = null) :
            RideConfiguration.RideConfigurationParams()
    }
}

/** The vehicles a list offers, by their plates. */
class VehicleList(private val vehicles: List<String> = emptyList()) : Serializable {
    fun getVehicles(): List<String> = vehicles
}

/** What a screen shows of a vehicle: its plate, its description and the account it is billed to. */
class VehicleInfo(val licensePlate: String = "", val description: String = "", val billingInfo: VehicleAccount? = null) : Serializable {
    /** A vehicle's description by its category and emission class. */
    class Details(val categoryKey: pl.gov.mf.etoll.translations.TranslationKeys?, val emissionClass: String?)
}

/** Describes a vehicle for the trailer screen. */
interface VehicleAndBillingTextProvider {
    fun vehicleText(vehicle: VehicleInfo?): String?
    fun billingText(account: VehicleAccount?): String?
}

class DefaultVehicleAndBillingTextProvider : VehicleAndBillingTextProvider {
    /**
     * A null vehicle gives null. The trim removes the trailing space, so plate "AB 123" with an
     * empty description gives "AB 123".
     */
    override fun vehicleText(vehicle: VehicleInfo?): String? = vehicle?.let { "${it.licensePlate} ${it.description}".trim() }

    /**
     * For example, name "Main" and number 42 give "Main (42)". A null account gives null.
     */
    override fun billingText(account: VehicleAccount?): String? = account?.let { "${it.accountName} (${it.accountNumber})" }
}

/** The state of the current ride: its settings. */
class RideState(@JvmField val settings: RideSettings?)

/** A ride's settings: whether the phone reports its position (not a ZSL device). */
class RideSettings(@JvmField val monitoringByApp: Boolean)

/**
 * The vehicles of the user's business number, read from the server's configuration data, and the search over them:
 * a query matches a vehicle whose plate, brand or model contains it, ignoring case and spaces.
 */
class VehicleRepository : VehicleSearcher {
    fun vehicles(data: JSONObject?): List<Vehicle> {
        // A null object, or one without a "vehicles" array, yields an empty list.
        val list = data?.optJSONArray("vehicles") ?: return emptyList()
        // getJSONObject and getString throw JSONException when an entry is not an object or has no
        // "plate", so one bad entry fails the whole read.
        return (0 until list.length()).map { list.getJSONObject(it) }.map { v ->
            val account = v.optJSONObject("account")?.let {
                // The third argument is true for any type but "postpaid", including a missing
                // type. The balance is flagged as present only when its key exists; otherwise it
                // is 0.0 with the flag false. A missing id reads as 0.
                VehicleAccount(it.optString("name"), it.optLong("id"), it.optString("type") != "postpaid",
                    Balance(it.has("balance"), it.optDouble("balance", 0.0)))
            }
            // The null fallback of optString leaves a missing brand, model, emission class or zsl
            // as null rather than an empty string.
            Vehicle(v.getString("plate"), VehicleCategory.of(v.optString("category")), v.optString("brand", null),
                v.optString("model", null), v.optString("emissionClass", null), account, v.optString("zsl", null))
        }
    }

    override fun filter(query: String, vehicles: List<Vehicle>): List<Vehicle> {
        // Spaces are stripped from both the query and the fields, so "AB 12" matches plate "AB12".
        // An empty query keeps every vehicle that has any of these fields.
        val wanted = query.replace(" ", "")
        return vehicles.filter { v ->
            listOfNotNull(v.licensePlate, v.brand, v.model).any { it.replace(" ", "").contains(wanted, ignoreCase = true) }
        }
    }
}
