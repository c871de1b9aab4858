/*
 * Builds the app's shared services once, in declaration order, so each one can take the services
 * declared above it. Reading a property or getter returns the same instance every time; only
 * getCriticalMessageDependencies builds a new object on each call.
 */
package common

import android.content.Context
import pl.gov.mf.etoll.appmode.AppModeManager
import pl.gov.mf.etoll.core.watchdog.CoreWatchdog
import pl.gov.mf.etoll.interfaces.NotificationHistoryController
import pl.gov.mf.etoll.networking.manager.NetworkingManagerV2
import pl.gov.mf.etoll.networking.ServerApi
import pl.gov.mf.etoll.networking.SystemsRepository
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.Translator
import shared.NotificationBuilder

/** The application's singletons, built once by the application object. */
class AppComponent(val context: Context, val server: ServerApi) {
    val settings = SettingsStore(context)
    val translator = Translator(context, settings)
    val systemsRepository = SystemsRepository(server)
    val coreWatchdog = CoreWatchdog(settings)
    val timeIssuesController = TimeIssuesController()
    val batteryMonitor = BatteryMonitor(context)
    private val appModes = AppModeManager(context, settings)

    /** The app-mode repository, under the name the view models read it by. */
    @JvmField val repository = appModes
    val notificationHistory: NotificationHistoryController = NotificationHistory(context)
    val syncManager = SyncManager(server, settings)
    val rideCoordinator = RideCoordinatorV3(settings)
    val rideHistory = RideHistoryRepository(context)
    /**
     * RideControl and RideDataRepository are given this while construction is still under way, so
     * any property declared below them is still null if their constructors read it.
     */
    val rideControl = RideControl(this)
    val rideDataRepository = RideDataRepository(this)
    val rideConfigurationCoordinator = pl.gov.mf.etoll.front.config.RideConfigurationCoordinator()
    val vehicleRepository = VehicleRepository()
    val rideConfigurationCoordinatorV2 =
        pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2(rideConfigurationCoordinator, rideCoordinator, vehicleRepository, rideHistory)
    /**
     * Built on its first read rather than at startup; Kotlin's default lazy is synchronized, so
     * concurrent first reads still build it once.
     */
    val connectionState by lazy { InternetConnectionStateController(context) }
    private val notifications = NotificationBuilder(context, translator)
    val networkingManager = NetworkingManagerV2(server, settings)

    fun notificationBuilder(): NotificationBuilder = notifications

    /**
     * Returns the same instance as repository.
     */
    fun getAppModeManager(): AppModeManager = appModes

    fun getCriticalMessageDependencies() = CriticalMessageDependencies(translator, appModes)
}
