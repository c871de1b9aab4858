/*
 * Checks the help screen a returning user reaches from the main menu. It covers the screen's
 * texts, the intent each row starts, that nothing starts while the activity is paused, and back
 * navigation from the business number it links to. The before step starts the app with a stored
 * business number and taps through the menu, so every test begins on the help destination.
 * started() unwraps the intent each tap produces.
 */
package pl.gov.mf.etoll

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.gov.mf.etoll.front.MainActivity

@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller, so it always follows the activity that controller holds.
     */
    private val activity get() = controller.get()
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** A returning user opens help from the main menu. */
    @Before
    fun openHelp() {
        controller = Device.startReturningUser("PL000100999")
        Screen.tap("Więcej")
        Screen.tap("Pomoc")
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each row's intent is expected to arrive wrapped in a chooser. This takes the next recorded
     * activity start and returns its EXTRA_INTENT, and the test fails if either is missing.
     */
    private fun started(): Intent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT)!!

    @Test
    fun helpRowsCallWriteAndOpenTheWebsite() {
        assertEquals(R.id.help, nav.currentDestination!!.id)
        assertTrue(Screen.texts().containsAll(listOf("Pomoc", "System poboru opłaty", "System monitorowania przewozu")))
        Screen.tap("+48 22 111 11 11")
        assertEquals(Intent.ACTION_DIAL to "tel:+48 22 111 11 11", started().let { it.action to it.dataString })
        Screen.tap("help@example.org")
        assertEquals(Intent.ACTION_SENDTO to "mailto:help@example.org", started().let { it.action to it.dataString })
        Screen.tap("example.org")
        assertEquals(Intent.ACTION_VIEW to "https://example.org", started().let { it.action to it.dataString })
        Screen.tap("https://example.com")
        // For this last row only the data is compared, not the action.
        assertEquals("https://example.com", started().dataString)
    }

    @Test
    fun whilePausedTapsStartNothing() {
        // Pausing the activity must stop the following tap from recording any started activity.
        controller.pause()
        Screen.tap("+48 22 111 11 11")
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun signingOpensTheBusinessNumberAndBackLeaves() {
        Screen.tap("Zobacz")
        assertEquals(R.id.businessNumber, nav.currentDestination!!.id)
        // Two backs are needed: the first goes from the business number to help, the second from
        // help to the dashboard.
        Screen.back()
        Screen.back()
        assertEquals(R.id.dashboard, nav.currentDestination!!.id)
    }
}
