/*
 * Checks the time-problem screen. Before each test the activity is started, an issue is reported
 * through timeIssuesController, and the screen is opened directly by its navigation action. Tests
 * check the texts and the date-settings intent, and check that both the button and back pop the
 * screen and clear timeIssueDetected.
 */
package pl.gov.mf.etoll

import android.os.Looper
import android.provider.Settings
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity

@RunWith(RobolectricTestRunner::class)
class TimeIssuesTest {
    /**
     * A getter on the current app component, so report and timeIssueDetected use the same
     * controller the app uses.
     */
    private val controller get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.timeIssuesController
    private lateinit var activity: MainActivity
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun start() {
        Device.allowAll()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        // The issue is reported before the screen opens. The tests later expect it to be cleared.
        controller.report()
        nav.navigate(R.id.action_to_time_issues)
        Screen.idle()
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheTimeProblemAndOpensTheDateSettings() {
        assertTrue(Screen.texts().containsAll(listOf("Nieprawidłowy czas", "Czas w telefonie różni się od rzeczywistego",
            "Włącz automatyczne ustawianie daty i godziny.", "Rozumiem")))
        Screen.tap("Przejdź do ustawień")
        // The settings intent is started while the screen itself stays open.
        assertEquals(Settings.ACTION_DATE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(R.id.timeIssues, nav.currentDestination!!.id)
    }

    @Test
    fun itsButtonAndBackDismissTheProblemAndCloseIt() {
        // The destination under the screen. Both paths must return exactly there.
        val below = nav.previousBackStackEntry!!.destination.id
        Screen.tap("Rozumiem")
        assertEquals(below, nav.currentDestination!!.id)
        assertEquals(false, controller.timeIssueDetected.value)
        // Reports the issue again and reopens the screen to check the back path.
        controller.report()
        nav.navigate(R.id.action_to_time_issues)
        Screen.idle()
        Screen.back()
        assertEquals(below, nav.currentDestination!!.id)
        assertEquals(false, controller.timeIssueDetected.value)
    }
}
