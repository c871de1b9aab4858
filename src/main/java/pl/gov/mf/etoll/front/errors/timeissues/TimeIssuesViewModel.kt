/*
 * Holds where the time-issues screen should go next as LiveData for the screen to observe.
 * openDateSettings is the only shown code that changes the target; the time problem itself lives
 * in the controller.
 */
package pl.gov.mf.etoll.front.errors.timeissues

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import common.BaseViewModel
import common.TimeIssuesController

/** The time-issues screen: where it goes next; the controller holds the time problem it shows. */
class TimeIssuesViewModel : BaseViewModel() {
    /**
     * Must be assigned before anything reads it; nothing in the shown code sets it.
     */
    lateinit var timeIssuesController: TimeIssuesController

    @JvmField
    val navigationTarget = MutableLiveData(NavigationTargets.NONE)

    @JvmField
    val navigationTargetLiveData: LiveData<NavigationTargets> = navigationTarget

    fun openDateSettings() {
        // setValue must run on the main thread, so this is meant for UI callbacks.
        navigationTarget.value = NavigationTargets.DATE_SETTINGS
    }

    enum class NavigationTargets { NONE, FINISH, DATE_SETTINGS }
}
