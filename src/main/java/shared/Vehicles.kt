/*
 * Data types of the ride configuration's vehicle step: vehicles with their account and balance,
 * the step's holder of choices, and interfaces for formatting and searching vehicle lists.
 * Vehicle, VehicleAccount and Balance are Serializable value classes whose defaults allow an empty
 * instance. VehicleSelection keeps the chosen vehicle and both lists as mutable fields.
 * DefaultVehicleFormatter builds the list lines, and the matching rules of a search belong to a
 * VehicleSearcher implementation.
 */
package shared

import common.RideConfiguration
import common.UiState
import java.io.Serializable
import pl.gov.mf.etoll.networking.api.model.enumerators.VehicleCategory
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.RideConfigurationModel

/** A wizard step's data with its flag and the time it was posted, under the vehicle selection's name; see [UiState]. */
open class DataHolder(first: Any?, data: Any?, third: Any?) : UiState(first, data, third)

/** The ride configuration wizard's step data under the vehicle selection's name. */
class RideConfigState {
    abstract class Data : RideConfigurationModel.a() {
        /** The vehicle step: the vehicles to choose from, those used last and the one chosen. */
        open class VehicleSelection(
            @JvmField var selectedVehicle: Vehicle? = null,
            @JvmField var vehicles: List<Vehicle> = emptyList(),
            @JvmField var lastUsedVehicles: List<Vehicle> = emptyList(),
        ) : RideConfiguration.RideConfigurationParams()
    }
}

/** A sub-account's balance; an unavailable one is not shown. */
data class Balance(val isAvailable: Boolean = false, val amount: Double = 0.0) : Serializable

/** The sub-account a vehicle's tolls are charged to. */
data class VehicleAccount(
    val accountName: String? = null,
    val accountNumber: Long = 0,
    val prepaid: Boolean = true,
    val balance: Balance? = null,
) : Serializable {
    /**
     * Chosen on the prepaid flag alone; the default account has prepaid = true, so it gets the
     * prepaid key.
     */
    val typeLabel: TranslationKeys
        get() = if (prepaid) TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_PREPAID else TranslationKeys.DASHBOARD_RIDE_CONTROL_ACCOUNT_TYPE_POSTPAID
}

/** A vehicle of the user's business number: its data, its toll category, its sub-account and its ZSL device, if any. */
data class Vehicle(
    val licensePlate: String = "",
    val category: VehicleCategory? = null,
    val brand: String? = null,
    val model: String? = null,
    val emissionClass: String? = null,
    val account: VehicleAccount? = null,
    val zsl: String? = null,
) : Serializable {
    val primaryText: String? get() = brand
    val secondaryText: String? get() = model
    val tertiaryText: String get() = licensePlate
    val categoryDetail: String? get() = emissionClass
}

/** A vehicle's and its account's line in the vehicle list. */
interface VehicleFormatter {
    fun formatVehicle(vehicle: Vehicle): String?
    fun formatAccount(account: VehicleAccount?): String?
}

/** The plate with the brand and model; the account's name with its number. */
class DefaultVehicleFormatter : VehicleFormatter {
    /**
     * Nulls are dropped before joining, so plate "AB123" with brand "X" and no model gives "AB123
     * X". A blank result, such as an empty plate with no brand or model, becomes null.
     */
    override fun formatVehicle(vehicle: Vehicle): String? =
        listOfNotNull(vehicle.licensePlate, vehicle.brand, vehicle.model).joinToString(" ").ifBlank { null }

    /**
     * A null account gives null, while a null accountName is written as the text null, so the
     * default account gives "null (0)".
     */
    override fun formatAccount(account: VehicleAccount?): String? = account?.let { "${it.accountName} (${it.accountNumber})" }
}

/** Finds the vehicles a search matches. */
interface VehicleSearcher {
    fun filter(query: String, vehicles: List<Vehicle>): List<Vehicle>
}

/** A value kept where a saveable state needs a holder (the drawer's vehicle). */
class ValueHolder<T>(@JvmField val value: T) : Serializable

