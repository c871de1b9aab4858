/*
 * Wires the ride summary screen. Its component builds the view model with an empty
 * SavedStateHandle, sends back through leaveSummary, and fills four use cases from the app's ride
 * control, ride coordinator, settings and sync manager. Adapter classes show the stored ride
 * configuration, settings and sync state to the view model under its names, and the sync listener
 * and callback write its syncFinished and isLoading values. The dialog classes route dismissal and
 * recomposition back to the fragment.
 */
package shared

import androidx.compose.foundation.layout.Column
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import common.ScreenComponent
import common.SubscriptionContainer
import common.SyncManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryFragmentV2
import pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryUseCases
import pl.gov.mf.etoll.front.ridesummaryv2.RideSummaryViewModelV2
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.aw1

import wxrvyn.pa0
import wxrvyn.qd4

/** What gives the ride summary its component (the activity component). */
interface ParentComponent {
    fun createRideSummaryComponent(module: RideSummaryModule): RideSummaryComponent
}

/** The ride summary and its lifecycle, handed to the activity component. */
class RideSummaryModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The ride summary's component: back leaves the summary; its view model reads the ended ride. */
class RideSummaryComponent(private val app: common.AppComponent, val module: RideSummaryModule) : ScreenComponent {
    /**
     * Each view model gets a fresh SavedStateHandle, so it starts with no saved state.
     */
    override fun createViewModel() = RideSummaryViewModelV2(qd4(SavedStateHandle()))

    /**
     * Back does not pop one screen; it cleans up and returns to the dashboard.
     */
    fun injectFragment(fragment: RideSummaryFragmentV2) = fragment.setOnBackPressed { leaveSummary(fragment) }

    /**
     * All four use cases must be set before the view model reads them, so call this after
     * createViewModel; other types fail the cast.
     */
    fun injectViewModel(viewModel: Any) = with(viewModel as RideSummaryViewModelV2) {
        rideSummaryUseCase = RideSummaryUseCases.RideSummaryUseCase(app.rideControl)
        // The repository asks the coordinator on every read, so the summary sees the current
        // configuration, not one taken here.
        getRideConfigurationUseCase = RideConfigurationUseCases.GetRideConfigurationUseCase(RideConfigurationRepository(app.rideCoordinator))
        readSettingsUseCase = SettingsUseCases.ReadSettingsUseCase(app.settings)
        isDataSyncInProgressUseCase = DataSyncUseCases.IsDataSyncInProgressUseCase(app.syncManager)
    }
}

/** Leaving the summary cleans up after the ride, which is no longer configured, and goes back to the dashboard. */
fun leaveSummary(fragment: RideSummaryFragmentV2) {
    (fragment.viewModel as RideSummaryViewModelV2).rideSummaryUseCase.cleanUp()
    // cleanUp runs first, while the fragment's view model is still reachable; popping to the
    // dashboard with inclusive false keeps the dashboard and removes everything above it.
    fragment.findNavController().popBackStack(pl.gov.mf.etoll.R.id.dashboard, false)
}

/** The stored ride configuration ([common.RideConfiguration]) under the summary's member names. */
class RideConfiguration(private val configuration: common.RideConfiguration) {
    fun isTolledRide() = configuration.isTolledRide
    fun isSentRide() = configuration.isSentRide

    @JvmField val vehicleAndDriver = VehicleAndDriver(configuration.vehicle)

    /** The vehicle's sub-account is the ride's only one. */
    @JvmField val userSubAccounts = UserSubAccounts(listOfNotNull(configuration.vehicle?.account), emptyList())
}

class VehicleAndDriver(@JvmField val vehicle: Vehicle?)

class UserSubAccounts(@JvmField val primaryAccounts: List<VehicleAccount>, @JvmField val secondaryAccounts: List<VehicleAccount>)

class RideConfigurationRepository(private val rides: common.RideCoordinatorV3) {
    /**
     * Null when the coordinator holds no configuration; otherwise a new wrapper per call.
     */
    fun getRideConfiguration(): RideConfiguration? = rides.getRideConfiguration()?.let { RideConfiguration(it) }
}

class RideConfigurationUseCases {
    class GetRideConfigurationUseCase(@JvmField val repository: RideConfigurationRepository)
}

class SettingsUseCases {
    class ReadSettingsUseCase(private val settings: SettingsStore) {
        fun readString(key: Settings): String = settings.readString(key)
        fun readBoolean(key: Settings): Boolean = settings.readBoolean(key)
    }
}

class DataSyncUseCases {
    /** [common.DataSyncUseCases.IsDataSyncInProgressUseCase], telling the summary's listener. */
    class IsDataSyncInProgressUseCase(sync: SyncManager) : common.DataSyncUseCases.IsDataSyncInProgressUseCase(sync) {
        /**
         * Registers through the parent's observe with subscriptions and hands each in-progress
         * value to the listener; scope is not passed on.
         */
        fun observe(listener: SyncStatusListener, scope: CoroutineScope, subscriptions: SubscriptionContainer) =
            observe(null, subscriptions) { listener.onSyncStatus(it) }
    }
}

/** Shows on the summary whether the rides' data has all been sent. */
class SyncStatusListener(private val viewModel: RideSummaryViewModelV2) {
    /**
     * Inverts the flag: a sync in progress (true) sets syncFinished to false, and false sets it to
     * true.
     */
    fun onSyncStatus(inProgress: Boolean) = viewModel.mutableSyncFinished.setValue(!inProgress)
}

/** Ends the summary's loading once the sync state is known. */
class SyncStatusCallback(private val fragment: RideSummaryFragmentV2) : (Boolean?) -> Unit {
    /**
     * Whatever value arrives, even null, loading ends.
     */
    override fun invoke(finished: Boolean?) = (fragment.viewModel as RideSummaryViewModelV2).mutableIsLoading.setValue(false)
}

class TranslationConfig(keys: List<TranslationKeys>, version: Int) : common.TranslationRequest(keys, version)

object DateUtils {
    /**
     * Yields day.month.year hours:minutes:seconds on a 24-hour clock, zero-padded, in the device's
     * time zone.
     */
    @JvmField val DATE_TIME_FORMATTER = DateTimeFormat("dd.MM.yyyy HH:mm:ss")
}

class DateTimeFormat(private val pattern: String) {
    /**
     * Locale.ROOT keeps digits and separators the same whatever the device locale; a new
     * SimpleDateFormat per call means no instance is shared between threads.
     */
    fun format(millis: Long): String = SimpleDateFormat(pattern, Locale.ROOT).format(Date(millis))
}

/** Dismissing the dialog that the ride cannot be continued leaves the summary. */
class CantContinueDialogDismiss(private val fragment: RideSummaryFragmentV2) : Function0<Any?> {
    /**
     * Takes the same path as back: cleanUp, then back to the dashboard.
     */
    override fun invoke(): Any {
        leaveSummary(fragment)
        return Unit
    }
}

class CantContinueDialogRestart(private val fragment: RideSummaryFragmentV2, private val show: Boolean, private val changed: Int) : aw1<Any?, Any?, Any> {
    override fun p0(composer: Any?, ignored: Any?): Any {
        // Re-runs the dialog with its first fragment and show flag; changed or 1 sets bit 0, e.g.
        // 4 becomes 5, and the second argument is not read.
        RideSummaryFragmentV2.showCantContinueDialog(fragment, show, composer as pa0, changed or 1)
        return Unit
    }
}

@Composable
fun ScaffoldContent(topBar: @Composable () -> Unit, body: @Composable () -> Unit) = Column {
    topBar()
    body()
}

/**
 * Tapping outside, back, and the button all call onDismiss, so one callback closes the dialog
 * every way.
 */
@Composable
fun OkDialog(title: String, text: String, button: String, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    title = { Text(title) },
    text = { Text(text) },
    confirmButton = { TextButton(onClick = onDismiss) { Text(button) } },
)
