/*
 * Drives the splash as a state machine held in modeLiveData. The screen runs each step's work,
 * then calls nextMode on success or fail with an error mode and a cause. reset starts again from
 * loading and clears the cause. After the last step, resolveNavigationTarget reads stored settings
 * and the loaded systems to choose the first screen.
 */
package pl.gov.mf.etoll.front.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import common.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.gov.mf.etoll.core.startup.CheckWifiServiceAvailableUseCase
import pl.gov.mf.etoll.core.startup.LoadSystemsUseCase
import pl.gov.mf.etoll.core.startup.ValidateSecuritySanityUseCase
import pl.gov.mf.etoll.core.watchdog.CoreWatchdog
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.storage.settings.SettingsStore
import common.SystemsLoading
import wxrvyn.v60

/**
 * The splash sequence: load the systems, check security, check the device, ask for the battery exemption and the
 * location permission, then resolve where the app starts. Each step reports back and [nextMode] moves on.
 */
class SplashFragmentViewModel(
    val loadSystemsUseCase: LoadSystemsUseCase,
    val validateSecuritySanityUseCase: ValidateSecuritySanityUseCase,
    val checkWifiServiceAvailable: CheckWifiServiceAvailableUseCase,
    val coreWatchdog: CoreWatchdog,
    private val settings: SettingsStore,
) : BaseViewModel() {
    enum class SplashMode {
        SPLASH_LOADING,
        SPLASH_SECURITY,
        SPLASH_DEVICE_COMPATIBILITY,
        SPLASH_ASK_OPTIMIZATION,
        SPLASH_ASK_PERMISSIONS,
        SPLASH_ALL_LOADED,
        SPLASH_LOADING_ERROR,
        SPLASH_SECURITY_ERROR,
        SPLASH_DEVICE_COMPATIBILITY_ERROR,
        SPLASH_CODE_ERROR,
    }

    enum class NavigationTarget { LANGUAGE, REGULATIONS, DRIVER_WARNING, DASHBOARD, BUSINESS_NUMBER }

    val modeLiveData = MutableLiveData(SplashMode.SPLASH_LOADING)
    val callback: CompositeDisposable? = CompositeDisposable()
    val error = MutableLiveData<Throwable?>(null)
    var batteryRejected = false
    var gpsRejected = false

    /** Moves the sequence to the step after the current one and returns that step. */
    fun nextMode(): SplashMode {
        // Walks from loading through security, compatibility and optimization to permissions.
        // Anything else, including ALL_LOADED, every error mode and null, goes to ALL_LOADED; for
        // example, from SPLASH_SECURITY_ERROR it returns SPLASH_ALL_LOADED.
        val next = when (modeLiveData.value) {
            SplashMode.SPLASH_LOADING -> SplashMode.SPLASH_SECURITY
            SplashMode.SPLASH_SECURITY -> SplashMode.SPLASH_DEVICE_COMPATIBILITY
            SplashMode.SPLASH_DEVICE_COMPATIBILITY -> SplashMode.SPLASH_ASK_OPTIMIZATION
            SplashMode.SPLASH_ASK_OPTIMIZATION -> SplashMode.SPLASH_ASK_PERMISSIONS
            else -> SplashMode.SPLASH_ALL_LOADED
        }
        modeLiveData.setValue(next)
        return next
    }

    fun fail(mode: SplashMode, cause: Throwable?) {
        // The cause is set before the mode, so an observer reacting to the error mode already
        // reads its cause.
        error.setValue(cause)
        modeLiveData.setValue(mode)
    }

    fun clearError() {
        error.setValue(null)
    }

    /** Starts the sequence again; a user's retry also loads the systems again. */
    fun reset(userInitiated: Boolean) {
        // The flag lives on SystemsLoading, not on this view model, so the change reaches every
        // reader of it.
        if (userInitiated) SystemsLoading.systemsLoaded = false
        clearError()
        modeLiveData.setValue(SplashMode.SPLASH_LOADING)
    }

    fun launchTask(task: suspend (CoroutineScope) -> Unit) {
        // The task gets viewModelScope itself, so it is cancelled when the view model is cleared.
        // It starts on that scope's main dispatcher.
        viewModelScope.launch { task(this) }
    }

    /** Where the app starts: the first run chooses a language, then regulations, business number and warning. */
    fun resolveNavigationTarget(): NavigationTarget = when {
        // The first match wins. For example, with a language chosen and the regulations accepted,
        // but a business number required and still empty, the target is BUSINESS_NUMBER before the
        // driver warning.
        settings.readString(Settings.SELECTED_LANGUAGE).isEmpty() -> NavigationTarget.LANGUAGE
        !settings.readBoolean(Settings.REGULATIONS_ACCEPTED) -> NavigationTarget.REGULATIONS
        // Missing systems or a missing key read as not required, because optBoolean then yields
        // false and a null never equals true.
        loadSystemsUseCase.repository.systems?.optBoolean("businessNumberRequired") == true &&
            settings.readString(Settings.BUSINESS_NUMBER).isEmpty() -> NavigationTarget.BUSINESS_NUMBER
        !settings.readBoolean(Settings.SKIP_DRIVER_WARNING) -> NavigationTarget.DRIVER_WARNING
        else -> NavigationTarget.DASHBOARD
    }

    override fun onCleared() {
        callback?.dispose()
    }
}
