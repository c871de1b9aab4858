/*
 * Holds the dashboard's state as LiveData and decides which screen comes next. onResume does
 * several things: it clears the loading flag, asks for the overlay info when the setting says it
 * has not been shown, feeds sync status and connectivity into syncStatusState and
 * offlineModeState, and requests the configured dashboard when the current ride is already
 * configured. onConfigurationDataLoaded turns the loaded configuration into one of two results:
 * NO_CONFIGURATION_POSSIBLE, or a reset and initialized coordinator followed by
 * CONFIGURATION_START. resetNavigation puts the pending target back to NONE.
 */
package pl.gov.mf.etoll.front.dashboardV2

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.ConfigurationState
import common.ConfigurationUseCases
import common.GroupedItems
import common.InternetConnectionStateController
import common.RideCoordinatorV3
import common.SettingsUseCases
import common.SyncUseCases
import common.TranslationRequest
import kotlinx.coroutines.launch
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.config.RideConfigurationCoordinator
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.translations.TranslationKeys
import wxrvyn.xp3

class DashboardViewModelV2(savedStateHandle: xp3) : BaseComposeViewModel(savedStateHandle) {

    /**
     * Every lateinit dependency below must be set before onResume or onConfigurationDataLoaded
     * runs, because reading an unset one throws UninitializedPropertyAccessException.
     */
    lateinit var readSettingsUseCase: SettingsUseCases.Read

    lateinit var writeSettingsUseCase: SettingsUseCases.Write

    lateinit var rideConfigurationCoordinator: RideConfigurationCoordinator

    lateinit var getConfigurationUseCase: ConfigurationUseCases.GetConfiguration

    lateinit var startSyncUseCase: SyncUseCases.StartSync

    lateinit var getConfigurationDataUseCase: ConfigurationUseCases.GetConfigurationData

    lateinit var checkSyncStatusUseCase: SyncUseCases.CheckSyncStatus

    lateinit var rideCoordinatorV3: RideCoordinatorV3

    lateinit var internetConnectionStateController: InternetConnectionStateController

    val configurationLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Holds one pending navigation request, and NONE means there is nothing to act on.
     */
    val navigationTarget: MutableLiveData<NavigationTarget> = MutableLiveData(NavigationTarget.NONE)

    /**
     * Starts with no value, so the first observed sync status is always published; syncStatusLive
     * refers to this same object.
     */
    val syncStatusState = MutableLiveData<Boolean>()
    val syncStatusLive = syncStatusState
    /**
     * Set to true when the connection controller reports no connection.
     */
    val offlineModeState = MutableLiveData<Boolean>(false)

    override fun getTranslationRequest(): TranslationRequest {
        return TranslationRequest(
            listOf(
                TranslationKeys.ETOLL_APPLICATION_NAME,
                TranslationKeys.HOME_SCREEN_MENU_CONFIGURE_BUTTON,
                TranslationKeys.HOME_SCREEN_MENU_TRAVEL_HISTORY_BUTTON,
                TranslationKeys.HOME_SCREEN_MENU_ACCOUNTS_BUTTON,
                TranslationKeys.TOOLBAR_BUSINESS_IDENTIFIER_KEY,
                TranslationKeys.TOOLBAR_OFFLINE_MODE
            ),
            1
        )
    }

    enum class NavigationTarget {
        @Keep
        NONE,
        @Keep
        CONFIGURATION_START,
        @Keep
        NO_CONFIGURATION_POSSIBLE,
        @Keep
        SHOW_OVERLAY_INFO,
        @Keep
        CONFIGURED_DASHBOARD,
        @Keep
        TIME_ISSUES,
        @Keep
        ACCOUNTS,
        @Keep
        VERSION_LOCKED
    }

    // Starts the ride configuration when it is possible, otherwise reports that it cannot be done.
    fun onConfigurationDataLoaded(state: ConfigurationState, groupedItems: GroupedItems?, isAllowed: Boolean) {
        // Configuring needs permission plus either state data or at least one group, and a null
        // groupedItems counts as zero groups. For example, isAllowed true, hasData false and 2
        // groups gives true, while isAllowed false gives false whatever the data.
        val canConfigure = if (isAllowed) {
            state.hasData() || (groupedItems?.groups()?.size ?: 0) > 0
        } else {
            false
        }
        val hasStoredConfiguration = state.hasStoredConfiguration()
        // A stored configuration alone is enough to start configuration, so canConfigure false
        // with a stored configuration still reaches CONFIGURATION_START.
        if (!canConfigure && !hasStoredConfiguration) {
            configurationLoading.setValue(false)
            navigationTarget.setValue(NavigationTarget.NO_CONFIGURATION_POSSIBLE)
        } else {
            configurationLoading.setValue(false)
            // reset is called before initialize on every start, and the third argument is true
            // exactly when groupedItems is null.
            rideConfigurationCoordinator.reset()
            rideConfigurationCoordinator.initialize(
                canConfigure,
                hasStoredConfiguration,
                groupedItems == null,
                groupedItems,
                state
            )
            navigationTarget.setValue(NavigationTarget.CONFIGURATION_START)
        }
    }

    fun resetNavigation() {
        navigationTarget.setValue(NavigationTarget.NONE)
    }

    override fun onResume() {
        super.onResume()
        configurationLoading.setValue(false)
        viewModelScope.launch {
            // The read runs in a coroutine, so SHOW_OVERLAY_INFO may arrive after the synchronous
            // steps below and replace a CONFIGURED_DASHBOARD target set there.
            if (!readSettingsUseCase.read(Settings.OVERLAY_INFO_SHOWN)) {
                navigationTarget.setValue(NavigationTarget.SHOW_OVERLAY_INFO)
            }
        }

        checkSyncStatusUseCase.observe(viewModelScope, subscriptions) {
            // Publishes only the first value or a change, because setValue would notify observers
            // again even for an equal status.
            if (syncStatusState.value == null || it != syncStatusState.value) {
                syncStatusState.setValue(it)
            }
        }
        internetConnectionStateController.observe(viewModelScope, subscriptions) {
            // Offline mode is the inverse of connectivity, so connected true gives offline false.
            offlineModeState.setValue(!it)
        }
        // When there is no current ride, the navigation target stays unchanged.
        rideCoordinatorV3.currentRide()?.let {
            if (it.isConfigured()) {
                navigationTarget.setValue(NavigationTarget.CONFIGURED_DASHBOARD)
            }
        }
    }

    fun isRideConfigured(): Boolean {
        // A missing ride counts as not configured.
        return rideCoordinatorV3.currentRide()?.isConfigured() ?: false
    }
}
