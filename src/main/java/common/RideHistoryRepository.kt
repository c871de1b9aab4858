/*
 * Keeps the list of ended rides in memory and in SharedPreferences, and turns one ride into the
 * rows of its details screen. record adds a ride and rewrites the stored list, and readDetails
 * finds one ride by id. details builds the title and the label/value rows; it leaves out the
 * plate, brand and model when they are null, and shows any device but ZSL as the phone.
 * RideHistoryDetailsAdapter turns those rows into text lines, and RideHistoryDetailsComponent
 * gives the fragment that adapter and the view model a use case over the app's ride history.
 */
package common

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.operators.single.SingleObserveOn
import java.text.SimpleDateFormat
import java.util.Date
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.front.rideshistory.details.RideHistoryDetailsFragment
import pl.gov.mf.etoll.front.rideshistory.details.RideHistoryDetailsFragmentViewModel
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** The rides recorded when they end, newest first, on SharedPreferences (one JSON list), so they survive restarts. */
class RideHistoryRepository(context: Context) {
    /** One ended ride, as its history shows it. */
    class Ride(
        val id: Int, val tolled: Boolean, val licensePlate: String?, val brand: String?, val model: String?,
        val device: CoreMonitoringDeviceType, val startMillis: Long, val endMillis: Long,
    )

    /**
     * MODE_PRIVATE keeps the file to this app; the whole history is one string under the key
     * history.
     */
    private val preferences = context.getSharedPreferences("rides", Context.MODE_PRIVATE)
    /**
     * Read once at construction, and a missing value gives an empty history. After that record is
     * the only writer, so this list, not the stored string, is what rides and readDetails see.
     */
    private var items = preferences.getString("history", null)?.fromJson<Array<Ride>>()?.toList() ?: emptyList()

    /**
     * record replaces items with a new list instead of changing it, so a list returned here never
     * changes afterwards.
     */
    fun rides(): List<Ride> = items

    /**
     * Synchronized so two concurrent calls cannot pick the same id or drop each other's ride when
     * replacing items.
     */
    @Synchronized
    fun record(configuration: RideConfiguration, startMillis: Long, endMillis: Long) {
        val vehicle = configuration.vehicle
        // The id is one more than the largest stored, or 1 when the history is empty: with ids 1
        // and 3 stored, the new ride gets 4. Putting it before the others keeps the newest first.
        items = listOf(
            Ride((items.maxOfOrNull { it.id } ?: 0) + 1, configuration.isTolledRide, vehicle?.licensePlate, vehicle?.brand,
                vehicle?.model, configuration.monitoringDevice, startMillis, endMillis),
        ) + items
        // apply writes in the background; the in-memory list already holds the ride, so readers
        // see it at once.
        preferences.edit().putString("history", gson.toJson(items)).apply()
    }

    /** The ride [id], delivered on the main thread. */
    fun readDetails(id: Int): SingleObserveOn<Ride> = SingleObserveOn(Single.fromCallable { items.first { it.id == id } }, AndroidSchedulers.mainThread())
}

fun RideHistoryRepository.Ride.title() = if (tolled) TranslationKeys.RIDE_HISTORY_TOLL_RIDE_HEADER else TranslationKeys.RIDE_HISTORY_SENT_RIDE_HEADER

/**
 * Builds a new format on each call, so no SimpleDateFormat instance is shared between threads; it
 * uses the device's default time zone and a 24-hour clock.
 */
fun formatTime(millis: Long): String = SimpleDateFormat("dd.MM.yyyy HH:mm").format(Date(millis))

class ReadHistoryDetailsUseCase(@JvmField val repository: Any)

/** One row of a ride's details: a label and its value, a text or the key of one. */
class RideHistoryDetailsItem(val label: TranslationKeys, val value: Any)

class RideHistoryDetailsModule(val fragment: RideHistoryDetailsFragment, val lifecycle: Lifecycle)

/** The details' component: its list gets the translations, its view model reads the history. */
class RideHistoryDetailsComponent(private val app: AppComponent, val module: RideHistoryDetailsModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = RideHistoryDetailsFragmentViewModel()

    fun inject(fragment: RideHistoryDetailsFragment) {
        fragment.adapter = RideHistoryDetailsAdapter(app.translator)
    }

    fun injectViewModel(viewModel: Any) {
        (viewModel as RideHistoryDetailsFragmentViewModel).readHistoryDetailsUseCase = ReadHistoryDetailsUseCase(app.rideHistory)
    }
}

/** The details' rows: "label: value". */
class RideHistoryDetailsAdapter(private val translator: Translator) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    private var items = emptyList<RideHistoryDetailsItem>()

    fun setItems(details: List<RideHistoryDetailsItem>) {
        items = details
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only the device row carries a key as its value; times, plate, brand and model are shown
        // as they are.
        val value = item.value.let { if (it is TranslationKeys) translator.translate(it) else it }
        (holder.itemView as TextView).text = "${translator.translate(item.label)}: $value"
    }
}

/** A ride's details: its title and rows (times, vehicle, device). */
fun details(ride: RideHistoryRepository.Ride): kotlin.Pair<TranslationKeys, List<RideHistoryDetailsItem>> = ride.title() to listOfNotNull(
    RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_RIDE_STARTED, formatTime(ride.startMillis)),
    RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_RIDE_ENDED, formatTime(ride.endMillis)),
    ride.licensePlate?.let { RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_DETAILS_VEHICLE_LICENSE_PLATE, it) },
    ride.brand?.let { RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_DETAILS_VEHICLE_BRAND, it) },
    ride.model?.let { RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_DETAILS_VEHICLE_MODEL, it) },
    RideHistoryDetailsItem(TranslationKeys.RIDE_HISTORY_DETAILS_MAIN_MONITORING_DEVICE,
        if (ride.device == CoreMonitoringDeviceType.ZSL) TranslationKeys.RIDE_HISTORY_MONITORING_DEVICE_ZSL else TranslationKeys.RIDE_HISTORY_MONITORING_DEVICE_PHONE),
)
