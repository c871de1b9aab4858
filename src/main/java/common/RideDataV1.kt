/*
 * Exposes the ride configuration to the older ride data screen as small read-only views.
 * RideDetailsInfo reads the category, account, account number and plate from the configuration's
 * vehicle. RideAccount names the account type as prepaid or postpaid. RideDataComponent creates
 * that screen's view model and gives it the ride coordinator.
 */
package common

import pl.gov.mf.etoll.translations.TranslationKeys
import shared.VehicleAccount

/** The ride coordinator's state as the older ride data screen reads it: the ride's details, once there is a ride. */
class RideCoordinatorState(@JvmField val rideDetailsState: RideDetailsState?)

class RideDetailsState(@JvmField val info: RideDetailsInfo?, @JvmField val configurable: Boolean)

/** The ride's vehicle as the older screen reads it: its category, its account, the number and label of its title. */
class RideDetailsInfo(private val configuration: RideConfiguration) {
    fun getCategory() = RideCategory(configuration.vehicle?.category?.titleKey)

    fun getAccount() = RideAccount(configuration.vehicle?.account)

    /**
     * With no vehicle or no account the number is 0.
     */
    fun getNumber(): Int = configuration.vehicle?.account?.accountNumber?.toInt() ?: 0

    /**
     * The label is the plate, or null when there is no vehicle.
     */
    fun getLabel(): String? = configuration.vehicle?.licensePlate
}

class RideCategory(@JvmField val translationKey: TranslationKeys?)

/** The ride's account; its type as the server names it. */
class RideAccount(private val account: VehicleAccount?) {
    @JvmField val details = account?.let { AccountData(it) }

    /**
     * Empty when there is no account. Otherwise the prepaid flag picks the name, the reverse of
     * how VehicleRepository derives the flag from "type".
     */
    fun getType(): String = if (account == null) "" else if (account.prepaid) "prepaid" else "postpaid"
}

/** A ride's title: its label and number. */
class RideTitleInfo {
    class Content(val label: String?, val number: Int)
}

object RideTitleFormatter {
    @JvmStatic
    fun format(label: String?, number: Int) = RideTitleInfo.Content(label, number)
}

/** The older ride data screen and its lifecycle, handed to the activity component. */
class RideDataHost(val fragment: androidx.fragment.app.Fragment, val lifecycle: androidx.lifecycle.Lifecycle)

class RideDataComponent(private val app: AppComponent, val host: RideDataHost) : ScreenComponent {
    override fun createViewModel() = pl.gov.mf.etoll.front.ridedata.RideDataViewModel()

    /** The screen has no fields of its own to inject. */
    fun inject(fragment: pl.gov.mf.etoll.front.ridedata.RideDataFragment) = Unit

    /**
     * The cast throws ClassCastException for any other view model.
     */
    fun injectViewModel(viewModel: Any) {
        (viewModel as pl.gov.mf.etoll.front.ridedata.RideDataViewModel).rideCoordinatorV3 = app.rideCoordinator
    }
}
