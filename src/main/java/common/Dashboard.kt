/*
 * Supplies the dashboard view model's collaborators: thin settings use cases, the online state,
 * the ride upload queue, the configuration data and the current ride. DashboardComponent builds
 * the view model and its layout, and injects one instance of each use case, built on the shared
 * app services. SyncManager is the part with state. Its queue of unsent rides lives in settings as
 * a JSON array; send appends to it and starts an upload on the io scheduler. synced tells
 * observers whether the queue is empty.
 */
package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.TranslationKeys

/** The texts a screen shows, asked for together. */
open class TranslationRequest(val keys: List<TranslationKeys>, val version: Int)

/**
 * Each wrapper forwards to the SettingsStore it was built with. DashboardComponent builds Read and
 * Write over the app's one store.
 */
class SettingsUseCases {
    class GetSettingsUseCase(@JvmField val settings: SettingsStore)

    class ReadSettingsUseCase(private val settings: SettingsStore) {
        fun read(key: Settings): String = settings.readString(key)
    }

    class Read(private val settings: SettingsStore) {
        fun read(key: Settings): Boolean = settings.readBoolean(key)
    }

    class Write(private val settings: SettingsStore) {
        fun write(key: Settings, value: Any) = settings.write(key, value)
    }
}

/** Whether the device is online, as it changes. */
class InternetConnectionStateController(context: Context) {
    private val connectivity = context.getSystemService(ConnectivityManager::class.java)
    /**
     * A BehaviorSubject replays the last known state to each new subscriber.
     */
    private val online = BehaviorSubject.create<Boolean>()

    init {
        connectivity.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = online.onNext(true)
            override fun onLost(network: Network) = online.onNext(false)
        })
    }

    /** Tells [onChange] whether the device is online now and whenever that changes, while [scope] is active. */
    fun observe(scope: CoroutineScope, subscriptions: SubscriptionContainer, onChange: (Boolean) -> Unit) {
        @Suppress("DEPRECATION")
        online.onNext(connectivity.activeNetworkInfo?.isConnected == true)
        // Repeated equal values, such as a callback reporting the value just pushed, are dropped.
        // Results arrive on the main thread.
        subscriptions.add(SubscriptionHandle(online.distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe { onChange(it) }))
    }
}

/** Sending the ended rides' records to the server; those it does not have yet wait in the settings. */
class SyncManager(private val server: ServerApi, private val settings: SettingsStore) {
    /**
     * Parsed fresh from settings on each read, so every caller gets its own copy of the queue.
     */
    private val pending get() = JSONArray(settings.readString(Settings.RIDES_TO_SEND))
    /**
     * Starts as true only when no rides are waiting from an earlier run.
     */
    val synced: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(pending.length() == 0)

    /** Takes an ended ride's record to send, and sends what waits in the background. */
    fun send(ride: JSONObject) {
        // Uses the same lock as start. A ride sent while an upload runs therefore waits for that
        // upload to finish, then is appended to the saved queue, so the upload's writes cannot
        // drop it.
        synchronized(this) { settings.write(Settings.RIDES_TO_SEND, pending.put(ride)) }
        synced.onNext(false)
        // The upload runs off the caller's thread. synced is already false, so observers see the
        // pending state at once.
        Schedulers.io().scheduleDirect { start() }
    }

    /** Sends what waits to be sent; the status shows the sync under way until the server has it all. */
    @Synchronized
    fun start() {
        val rides = pending
        synced.onNext(rides.length() == 0)
        try {
            while (rides.length() > 0) {
                // Sends the oldest ride first and removes it only after the call returns, then
                // saves the shorter queue. A failure therefore leaves only unsent rides stored.
                server.sendRide(rides.getJSONObject(0))
                rides.remove(0)
                settings.write(Settings.RIDES_TO_SEND, rides)
            }
            synced.onNext(true)
        } catch (e: java.io.IOException) {
            // An IOException ends this run with synced set to false. The remaining rides stay
            // queued for the next start.
            synced.onNext(false)
        }
    }
}

class SyncUseCases {
    class StartSync(private val sync: SyncManager) {
        fun execute() = sync.start()
    }

    class CheckSyncStatus(private val sync: SyncManager) {
        /** Tells [onChange] whether all is sent, now and whenever that changes. */
        fun observe(scope: CoroutineScope, subscriptions: SubscriptionContainer, onChange: (Boolean) -> Unit) {
            // Being a BehaviorSubject, it replays the last status at once and then each change, on
            // the main thread.
            subscriptions.add(SubscriptionHandle(sync.synced.observeOn(AndroidSchedulers.mainThread()).subscribe { onChange(it) }))
        }
    }
}

/** What a ride can be configured with: the data the server has for this business number. */
class ConfigurationState(val data: JSONObject?, private val stored: Boolean) {
    /**
     * Example: null data, or an empty or missing vehicles array, gives false; a single vehicle
     * gives true.
     */
    fun hasData(): Boolean = (data?.optJSONArray("vehicles")?.length() ?: 0) > 0

    fun hasStoredConfiguration(): Boolean = stored
}

/** The configuration data in groups (vehicles by kind). */
class GroupedItems(private val groups: List<String>) {
    fun groups(): List<String> = groups
}

class ConfigurationUseCases {
    /** The current ride's configuration. */
    class GetConfiguration(private val rides: RideCoordinatorV3) {
        fun execute(): Ride? = rides.currentRide()
    }

    /** The server's configuration data for the user's business number; configuring is allowed once there is one. */
    class GetConfigurationData(private val server: ServerApi, private val settings: SettingsStore) {
        /**
         * True once a business number is stored; an empty business number means configuring is not
         * allowed.
         */
        val isAllowed: Boolean get() = settings.readString(Settings.BUSINESS_NUMBER).isNotEmpty()

        fun execute(stored: Boolean): Pair<ConfigurationState, GroupedItems?> {
            val data = server.configurationData(settings.readString(Settings.BUSINESS_NUMBER))
            val vehicles = data.getJSONArray("vehicles")
            // Categories keep their first-seen order without repeats: truck, bus, truck gives
            // truck, bus.
            val groups = (0 until vehicles.length()).map { vehicles.getJSONObject(it).getString("category") }.distinct()
            // No vehicles gives null groups. A missing vehicles key has already thrown
            // JSONException from getJSONArray above.
            return ConfigurationState(data, stored) to groups.takeIf { it.isNotEmpty() }?.let { GroupedItems(it) }
        }
    }
}

/** A ride: configured once its configuration is complete. */
class Ride(private val configured: Boolean) {
    fun isConfigured(): Boolean = configured
}

/** The current ride, if there is one; see [pl.gov.mf.etoll.core.ridecoordinatorv2.rc.RideCoordinatorV3]. */
class RideCoordinatorV3(settings: SettingsStore) : pl.gov.mf.etoll.core.ridecoordinatorv2.rc.RideCoordinatorV3(settings) {
    /** The current ride's data, its configuration with the account it is paid from. */
    var rideData: RideData? = null

    /** The current ride's state as the older ride data screen reads it. */
    fun getCurrentState() = RideCoordinatorState(getRideConfiguration()?.let { RideDetailsState(RideDetailsInfo(it), true) })
}

/** The dashboard and its lifecycle, handed to the activity component. */
class DashboardModule(val fragment: androidx.fragment.app.Fragment, val lifecycle: androidx.lifecycle.Lifecycle)

/** The dashboard's component: its view model's use cases, and its data-bound layout. */
class DashboardComponent(private val app: AppComponent, val module: DashboardModule) : ScreenComponent {
    val translator get() = app.translator
    /**
     * Read on every access, so it reflects the latest stored business number.
     */
    val businessNumber get() = app.settings.readString(Settings.BUSINESS_NUMBER)
    val timeIssues get() = app.timeIssuesController
    val batteryMonitor get() = app.batteryMonitor

    /**
     * Each call builds a new view model with an empty SavedStateHandle, so no saved state is
     * restored through it.
     */
    override fun createViewModel(): androidx.lifecycle.ViewModel =
        pl.gov.mf.etoll.front.dashboardV2.DashboardViewModelV2(wxrvyn.xp3(androidx.lifecycle.SavedStateHandle()))

    /**
     * Inflated with no parent and not attached, so the caller must add the root to a container.
     */
    override fun createBinding(inflater: android.view.LayoutInflater): androidx.databinding.ViewDataBinding =
        androidx.databinding.DataBindingUtil.inflate(inflater, pl.gov.mf.etoll.R.layout.fragment_dashboard, null, false)

    fun injectViewModel(viewModel: pl.gov.mf.etoll.front.dashboardV2.DashboardViewModelV2) {
        viewModel.readSettingsUseCase = SettingsUseCases.Read(app.settings)
        viewModel.writeSettingsUseCase = SettingsUseCases.Write(app.settings)
        viewModel.rideConfigurationCoordinator = app.rideConfigurationCoordinator
        // GetConfiguration and rideCoordinatorV3 share app.rideCoordinator, and StartSync and
        // CheckSyncStatus share app.syncManager. So a sync started through StartSync reaches the
        // status observer.
        viewModel.getConfigurationUseCase = ConfigurationUseCases.GetConfiguration(app.rideCoordinator)
        viewModel.startSyncUseCase = SyncUseCases.StartSync(app.syncManager)
        viewModel.getConfigurationDataUseCase = ConfigurationUseCases.GetConfigurationData(app.server, app.settings)
        viewModel.checkSyncStatusUseCase = SyncUseCases.CheckSyncStatus(app.syncManager)
        viewModel.rideCoordinatorV3 = app.rideCoordinator
        viewModel.internetConnectionStateController = app.connectionState
    }
}
