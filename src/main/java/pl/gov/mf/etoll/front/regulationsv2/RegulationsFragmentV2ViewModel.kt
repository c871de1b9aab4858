/*
 * Drives the regulations screen through LiveData fields that Java reads directly. start takes the
 * provider and shows its current mode. refresh loads the text in the background and reports
 * progress through screenState. accept stores the acceptance and sets the next target. mode and
 * contentVisible always change together in showMode.
 */
package pl.gov.mf.etoll.front.regulationsv2

import androidx.lifecycle.MutableLiveData
import pl.gov.mf.etoll.base.BaseComposeViewModel
import pl.gov.mf.etoll.front.regulationsv2.RegulationsProvider.Mode
import shared.ScreenState

/**
 * The regulations screen: while regulations wait for acceptance it loads them (refresh) for the sheet that shows
 * them; once they are accepted it shows the accepted content, with their text, instead (contentVisible). Accepting stores it and goes
 * on: to the registered screen at registration, else to the driver warning.
 */
class RegulationsFragmentV2ViewModel : BaseComposeViewModel() {
    enum class NavigationTargets { NONE, REGISTERED, DRIVER_WARNING }

    /**
     * Set only by start, so refresh and accept throw if they run before it.
     */
    private lateinit var provider: RegulationsProvider

    @JvmField
    val mode = MutableLiveData<Mode>()
    @JvmField
    val regulations = MutableLiveData<String>()
    @JvmField
    val contentVisible = MutableLiveData<Boolean>()
    @JvmField
    val screenState = MutableLiveData<ScreenState>()
    @JvmField
    val navigationTarget = MutableLiveData(NavigationTargets.NONE)

    /**
     * Must run before refresh or accept, because both use the provider.
     */
    fun start(provider: RegulationsProvider) {
        this.provider = provider
        showMode(provider.mode())
        // accepted regulations show their text too, and nothing else loads it
        if (regulations.value == null && provider.mode() == Mode.ALL_ACCEPTED) refresh()
    }

    override fun refresh() {
        // Loading is shown at once, on the calling thread, before the background work starts.
        screenState.value = ScreenState(loading = true)
        runInBackground {
            screenState.postValue(
                try {
                    // The text is posted before the success state, so screenState leaves loading
                    // after the text has been queued.
                    regulations.postValue(provider.regulations())
                    ScreenState()
                } catch (e: Exception) {
                    // On failure, regulations keeps its old value, which may still be null, and
                    // the state carries the exception.
                    ScreenState(e)
                }
            )
        }
    }

    fun accept() {
        // If the provider throws, mode and navigation stay unchanged.
        provider.accept()
        showMode(Mode.ALL_ACCEPTED)
        // Reads the registered flag after accepting. A registered device goes to the driver
        // warning, and any other goes to the registered screen.
        navigationTarget.setValue(if (provider.isRegistered()) NavigationTargets.DRIVER_WARNING else NavigationTargets.REGISTERED)
    }

    private fun showMode(mode: Mode) {
        this.mode.value = mode
        // contentVisible is true only for ALL_ACCEPTED; REGISTRATION and NEW_REGULATIONS both hide
        // the content.
        contentVisible.value = mode == Mode.ALL_ACCEPTED
    }
}
