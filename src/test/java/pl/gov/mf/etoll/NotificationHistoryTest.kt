/*
 * Exercises the notification history screen with two entries stored before the app starts. It
 * covers newest-first order, placeholder filling from a JSON argument, selection mode and
 * deletion, the details screen, and clearing everything. openHistory writes the returning-user
 * settings and adds the entries through the component's notificationHistory. Only then does it
 * start MainActivity and tap the bottom-menu entry, so the screen is built from entries already
 * stored.
 */
package pl.gov.mf.etoll

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import common.NotificationHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.interfaces.NotificationHistoryController.Type

@RunWith(RobolectricTestRunner::class)
class NotificationHistoryTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()
    private lateinit var nav: NavController

    /** A returning user with two notifications opens them from the bottom menu. */
    @Before
    fun openHistory() {
        Device.returningUser()
        // The fourth argument holds the values for the body's placeholders. Here {amount} takes
        // "50,00", so the screen is expected to show "Kwota 50,00 zł".
        app.appComponent.notificationHistory.add(Type.CRM, "Pierwsze", "Kwota {amount} zł", """{"amount":"50,00"}""")
        // Added second, so newest-first ordering puts this entry above the first.
        app.appComponent.notificationHistory.add(Type.CRM, "Drugie", "Treść", null)
        val activity = Device.start().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        Screen.tap("Powiadomienia")
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun listsNewestFirstDeletesTheSelectedAndBackLeavesSelectionModeFirst() {
        val texts = Screen.texts()
        // The second entry's index must be non-negative and below the first's, which proves both
        // are present and the newer one comes first.
        assertTrue(texts.indexOf("Drugie") in 0 until texts.indexOf("Pierwsze"))
        assertTrue(texts.contains("Kwota 50,00 zł"))
        Screen.tap("Zaznacz")
        Screen.tap("Drugie")
        Screen.tap("Usuń zaznaczone")
        assertFalse(Screen.texts().contains("Drugie"))
        Screen.tap("Zaznacz")
        // While selection mode is on, the first back only leaves that mode: the destination stays
        // the history, and the delete-all action shows again.
        Screen.back()
        assertEquals(R.id.notificationHistory, nav.currentDestination!!.id)
        assertTrue(Screen.texts().containsAll(listOf("Pierwsze", "Usuń wszystkie")))
        Screen.back()
        assertEquals(R.id.dashboard, nav.currentDestination!!.id)
    }

    @Test
    fun aTappedNotificationOpensItsDetailsAndDeletingEmptiesTheStore() {
        Screen.tap("Pierwsze")
        assertEquals(R.id.notificationDetails, nav.currentDestination!!.id)
        assertTrue(Screen.texts().containsAll(listOf("Powiadomienie", "Pierwsze", "Kwota 50,00 zł")))
        Screen.tap("Zamknij")
        Screen.tap("Usuń")
        assertFalse(Screen.texts().contains("Drugie"))
        Screen.tap("Usuń wszystkie")
        assertTrue(Screen.texts().contains("Nie masz żadnych powiadomień."))
        // A new NotificationHistory on the same application must read an empty list, showing the
        // deletions reached storage and not only the screen.
        assertTrue(NotificationHistory(app).notifications.value!!.isEmpty())
    }
}
