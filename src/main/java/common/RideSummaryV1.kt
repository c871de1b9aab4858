/*
 * Supplies the older ride summary screen. Data holders carry LiveData fields, and row classes
 * render those fields as translated lines in a plain text view. The component builds
 * RideSummaryViewModel and fills in its use cases from the app component. A row's text is set when
 * createView runs and again only when refresh is called, because nothing here observes the
 * LiveData. The account, device and time helpers adapt stored account and configuration values to
 * what the summary reads.
 */
package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.CoroutineScope
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.front.ridesummary.RideSummaryFragment
import pl.gov.mf.etoll.front.ridesummary.RideSummaryViewModel
import pl.gov.mf.etoll.networking.api.model.enumerators.AccountType
import pl.gov.mf.etoll.translations.TranslationKeys
import shared.DateTimeFormat
import shared.VehicleAccount


/** The ride's monitoring device as the older summary reads it; [of] maps the configured device type. */
class MonitoringDevice(@JvmField val isPhone: Boolean) {
    companion object {
        /**
         * A null type gives null; APP gives a phone device, and every other type gives a device
         * that is not the phone.
         */
        @JvmStatic
        fun of(type: CoreMonitoringDeviceType?) = type?.let { MonitoringDevice(it == CoreMonitoringDeviceType.APP) }
    }
}

/** The account the ride is charged to, as the older summary shows it: its name, number and balance. */
class AccountData(private val account: VehicleAccount) {
    fun getName(): String? = account.accountName
    /**
     * Always an empty string, never null.
     */
    fun getSurname(): String = ""
    fun getIdValue(): String = account.accountNumber.toString()
    fun getIdType() = AccountIdType.NUMBER
    /**
     * Prepaid accounts get colour 0, and all others get 1.
     */
    fun getColorType(): Int = if (account.prepaid) 0 else 1
    fun getColorVariant(): Int = 0
    /**
     * There is no balance unless one is stored and marked available; its type follows the same
     * prepaid flag as the colour.
     */
    fun getBalance() = account.balance?.takeIf { it.isAvailable }?.let {
        AccountBalance(0, it.amount, if (account.prepaid) AccountType.PREPAID else AccountType.POSTPAID)
    }
}

enum class AccountIdType(@JvmField val labelKey: TranslationKeys) { NUMBER(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_ID) }

class SentRides(@JvmField val primaryRides: List<SentRide>, @JvmField val additionalRides: List<SentRide>)

interface SentRideClickListener {
    fun onRideSelected(uid: String)
}

object TimeUtils {
    @JvmField val timeFormatter = TimeFormatter("HH:mm")
    @JvmField val dateTimeFormatter = TimeFormatter("dd.MM.yyyy HH:mm:ss")
}

class TimeFormatter(pattern: String) {
    private val format = DateTimeFormat(pattern)
    /**
     * Formats a time given in milliseconds with the pattern passed at construction.
     */
    fun c(millis: Long): String = format.format(millis)
}

class SummaryHeaderData(@JvmField val syncInProgress: MutableLiveData<*>)
class RideTimeData(@JvmField val duration: MutableLiveData<*>, @JvmField val start: MutableLiveData<*>, @JvmField val end: MutableLiveData<*>)
class MonitoringDeviceData(@JvmField val label: MutableLiveData<*>)
class AccountDetailsData(@JvmField val name: MutableLiveData<*>, @JvmField val surname: MutableLiveData<*>, @JvmField val idValue: MutableLiveData<*>, @JvmField val idLabel: MutableLiveData<*>, @JvmField val color: MutableLiveData<*>)
class AccountBalanceData(@JvmField val label: MutableLiveData<*>, @JvmField val amount: MutableLiveData<*>, @JvmField val type: AccountType)
class SentRidesHeaderData(@JvmField val count: Int)
class SentRideData(@JvmField val uid: MutableLiveData<*>, @JvmField val time: MutableLiveData<*>)

/** A row of the older summary: a text view of its lines, each a translated key or a value. */
abstract class SummaryItem {
    /**
     * Set by createView; until then refresh returns without doing anything.
     */
    private var view: TextView? = null

    protected abstract fun lines(): List<Any?>

    /**
     * The new view is stored before refresh runs, so the row is drawn at once. Calling this again
     * moves later refreshes to the newer view.
     */
    open fun createView(context: Context, parent: ViewGroup): View = TextView(context).also { view = it; refresh() }

    /** Shows the row's current values again. */
    fun refresh() {
        val view = view ?: return
        // The application must be a BaseApplication, or this cast throws ClassCastException.
        val translator = (view.context.applicationContext as BaseApplication).appComponent.translator
        // Null lines are dropped and the rest are joined one per line: a RideTimeItem with no end
        // value shows five lines, not six.
        view.text = lines().filterNotNull().joinToString("\n") { if (it is TranslationKeys) translator.translate(it) else it.toString() }
    }
}

class SummaryHeaderItem(private val data: SummaryHeaderData) : SummaryItem() {
    /**
     * Only a true value shows loading; false, or a value not set yet, shows ready.
     */
    override fun lines() = listOf(TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_HEADER,
        if (data.syncInProgress.value == true) TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_LOADING else TranslationKeys.RIDE_SUMMARY_SYNC_STATUS_READY)
}

class RideTimeItem(private val data: RideTimeData) : SummaryItem() {
    override fun lines() = listOf(TranslationKeys.RIDE_SUMMARY_DURATION, data.duration.value, TranslationKeys.RIDE_SUMMARY_DURATION_START_DATE,
        data.start.value, TranslationKeys.RIDE_SUMMARY_DURATION_END_DATE, data.end.value)
}

class MonitoringDeviceItem(private val data: MonitoringDeviceData) : SummaryItem() {
    override fun lines() = listOf(TranslationKeys.RIDE_SUMMARY_MONITORING_DEVICE, data.label.value)
}

class AccountDetailsItem(private val data: AccountDetailsData) : SummaryItem() {
    /**
     * When name and surname are both unset, this line is an empty string, not null, so it is kept
     * as a blank line.
     */
    override fun lines() = listOf(TranslationKeys.RIDE_SUMMARY_SUB_ACCOUNT_HEADER, "${data.name.value ?: ""} ${data.surname.value ?: ""}".trim(),
        data.idLabel.value, data.idValue.value)
}

class AccountBalanceItem(private val data: AccountBalanceData) : SummaryItem() {
    override fun lines() = listOf(data.type.translationKey, "${data.label.value} ${data.amount.value}".trim())
}

class SentRidesHeaderItem(private val data: SentRidesHeaderData) : SummaryItem() {
    override fun lines() = listOf(TranslationKeys.RIDE_SUMMARY_COMPLETED_SENT_HEADER)
}

/** A sent ride's row; tapping it tells [listener] the ride's id. */
class SentRideItem(private val data: SentRideData) : SummaryItem() {
    @JvmField var listener: SentRideClickListener? = null

    override fun lines() = listOf(data.uid.value, data.time.value)

    /**
     * listener is read at click time, so it may be set after the view is made; while it is null, a
     * tap does nothing.
     */
    override fun createView(context: Context, parent: ViewGroup) =
        super.createView(context, parent).apply { setOnClickListener { listener?.onRideSelected(data.uid.value.toString()) } }
}

class RideSummaryAdapter {
    @JvmField val items = ArrayList<SummaryItem>()
}

class RideConfigurationProvider(private val rides: RideCoordinatorV3) {
    fun getConfiguration() = rides.getRideConfiguration()
}

class RideConfigurationUseCases {
    class GetRideConfigurationUseCase(@JvmField val provider: RideConfigurationProvider)
}

class DataSyncUseCases {
    open class IsDataSyncInProgressUseCase(private val sync: SyncManager) {
        /** Tells [onChange] whether the rides' data is being sent, now and whenever that changes. */
        fun observe(scope: CoroutineScope?, subscriptions: SubscriptionContainer, onChange: Function1<Boolean, Any>) {
            // Each synced value is negated, so true (synced) reaches onChange as false (not in
            // progress). Observing on the main thread lets onChange update the screen, and the
            // handle is kept in subscriptions instead of being dropped.
            subscriptions.add(SubscriptionHandle(sync.synced.observeOn(AndroidSchedulers.mainThread()).subscribe { onChange.invoke(!it) }))
        }
    }
}

class SummaryUseCases {
    /** The cleanup once the summary of an ended ride is left. */
    class CleanSystemAfterSummaryUseCase(private val rides: RideControl) {
        fun execute() = rides.cleanUpAfterSummary()
    }
}

/** The older ride summary, its lifecycle and the fragment again as its view model's owner. */
class RideSummaryModule(val fragment: Fragment, val lifecycle: Lifecycle, val owner: Fragment)

class RideSummaryComponent(private val app: AppComponent, val module: RideSummaryModule) : ScreenComponent {
    override fun createViewModel() = RideSummaryViewModel()

    fun inject(fragment: RideSummaryFragment) {
        fragment.adapter = RideSummaryAdapter()
    }

    /**
     * Each use case wraps one of the app's shared objects, so every summary view model works on
     * the same ride coordinator, sync manager, settings and ride control.
     */
    fun injectViewModel(viewModel: Any) = with(viewModel as RideSummaryViewModel) {
        getRideConfigurationUseCase = RideConfigurationUseCases.GetRideConfigurationUseCase(RideConfigurationProvider(app.rideCoordinator))
        isDataSyncInProgressUseCase = DataSyncUseCases.IsDataSyncInProgressUseCase(app.syncManager)
        readSettingsUseCase = SettingsUseCases.ReadSettingsUseCase(app.settings)
        cleanSystemAfterSummaryUseCase = SummaryUseCases.CleanSystemAfterSummaryUseCase(app.rideControl)
    }
}
