/*
 * Tracks whether a clock problem needs showing, and drives screen navigation from observed
 * LiveData values. TimeIssuesController pairs a LiveData flag with a dismissed latch that, once
 * set, turns every later report into a no-op. NavigationObserver picks its behaviour by selector
 * and resets the observed value wherever a value seen again would repeat the navigation.
 */
package common

import android.content.Intent
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import pl.gov.mf.etoll.base.BaseDatabindingViewModel
import pl.gov.mf.etoll.front.config.v2.RideConfigurationCoordinatorV2
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesViewModel
import pl.gov.mf.etoll.front.errors.timeissues.TimeIssuesViewModel.NavigationTargets
import pl.gov.mf.etoll.front.settings.darkmode.DarkModeSettingsViewModel.DarkModeSettingsNavigation

/**
 * A time problem: the device's clock disagrees with the toll system's. Whoever finds one reports it, the time-issues
 * screen shows it, and closing that screen dismisses it.
 */
class TimeIssuesController {
    private val detected = MutableLiveData(false)
    private var dismissed = false

    /** Whether a time problem waits for the user. */
    val timeIssueDetected: LiveData<Boolean> get() = detected

    /** Reports a problem, unless the user has already dismissed it while the app runs. */
    fun report() {
        // postValue lets report run on any thread; observers see true only after the main thread
        // handles the post.
        if (!dismissed) detected.postValue(true)
    }

    fun dismiss() {
        dismissed = true
        // setValue, so dismiss must run on the main thread; the latch set above makes later
        // reports do nothing.
        detected.value = false
    }
}

/** The time-issues screen and its lifecycle, handed to the activity component. */
class TimeIssuesModule(val fragment: Fragment, val lifecycle: Lifecycle)

/** The time-issues screen's component; its view model is injected through [TimeIssuesHost]. */
class TimeIssuesComponent(private val app: AppComponent, val module: TimeIssuesModule) : ScreenComponent {
    override fun createViewModel(): ViewModel = TimeIssuesViewModel()
}

/**
 * A screen's navigation targets. 0: the ride configuration wizard; 6: the time-issues screen (finish closes it; the
 * date settings open). 7: the dark mode screen (once saved, back, and the activity drawn in the mode saved).
 */
class NavigationObserver(private val selector: Int, private val fragment: BaseFragment) : Observer<Any?> {
    /** The ride configuration wizard's: the screen goes where the wizard's step leads, once. */
    constructor(fragment: BaseFragment) : this(0, fragment)

    override fun onChanged(value: Any?) {
        // Dark mode acts only on CHANGE_LAYOUT_BACK. The screen is popped first, and then the
        // night mode stored in the repository is applied to the activity, which AppCompat may
        // recreate.
        if (selector == 7) {
            if (value != DarkModeSettingsNavigation.CHANGE_LAYOUT_BACK) return
            NavHostFragment.findNavController(fragment).popBackStack()
            val modes = (fragment.viewModel as BaseDatabindingViewModel).appComponent().repository
            (fragment.requireActivity() as AppCompatActivity).delegate.localNightMode = modes.nightMode()
            return
        }
        if (selector == 0) {
            // Any other value, null included, is ignored.
            val target = value as? RideConfigurationCoordinatorV2.NavigationTarget ?: return
            // Clears the coordinator's target before navigating, so a value delivered again does
            // not navigate twice; the value was already read into target, so clearing it here
            // loses nothing.
            fragment.parentComponent.appComponent.rideConfigurationCoordinatorV2.navigationTarget.value = null
            return target.navigate(fragment)
        }
        // Any selector other than 0, 6 and 7 throws IllegalArgumentException on the first change.
        require(selector == 6) { "selector $selector" }
        val model = fragment.viewModel as TimeIssuesViewModel
        when (value) {
            NavigationTargets.FINISH ->
                if (!NavHostFragment.findNavController(fragment).popBackStack()) fragment.requireActivity().finish()
            NavigationTargets.DATE_SETTINGS -> {
                fragment.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                // Reset to NONE after opening the settings, so an observer attached later does not
                // get DATE_SETTINGS again and reopen them.
                model.navigationTarget.value = NavigationTargets.NONE
            }
            else -> {}
        }
    }
}
