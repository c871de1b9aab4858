/*
 * Follows the first run from the language screen into the regulations. It covers a failed load and
 * retry, acceptance leading to either the registered screen or the driver warning depending on a
 * stored flag, and going back to choose another language. openRegulations starts MainActivity,
 * sets TollServer.online only after the start, taps the Polish choice and checks that it landed on
 * the regulations. TollServer.online is shared across tests, so idle sets it back to true after
 * each one.
 */
package pl.gov.mf.etoll

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.stubs.TollServer

@RunWith(RobolectricTestRunner::class)
class RegulationsTest {
    private val settings get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.settings
    /**
     * The Polish regulations body the tests expect to find on screen as one whole text.
     */
    private val text = "Regulamin korzystania z aplikacji. 1. Aplikacja służy do przekazywania danych o przejazdach " +
        "po drogach płatnych. 2. Użytkownik odpowiada za poprawność danych pojazdu."

    @After
    fun idle() {
        // Reset before idling, so a test that left the server offline cannot make the next one
        // fail.
        TollServer.online = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first run up to the regulations: the language screen, then Polish (the server may be offline by then). */
    private fun openRegulations(online: Boolean = true): NavController {
        Device.allowAll()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        // Set only after the start and Screen.idle, so the chosen value affects only what follows
        // the language choice.
        TollServer.online = online
        Screen.tap("POLISH")
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.regulations, nav.currentDestination!!.id)
        return nav
    }

    @Test
    fun loadingErrorRetriesThenAcceptingGoesOnToRegistration() {
        val nav = openRegulations(online = false)
        assertTrue(Screen.texts().contains("Nie udało się pobrać danych. Sprawdź połączenie z internetem."))
        TollServer.online = true
        Screen.tap("Spróbuj ponownie")
        assertTrue(Screen.texts().containsAll(listOf("Regulamin", text)))
        Screen.tap("Akceptuję")
        assertTrue(settings.readBoolean(Settings.REGULATIONS_ACCEPTED))
        assertEquals(R.id.registered, nav.currentDestination!!.id)
    }

    @Test
    fun aRegisteredDeviceAcceptsTheChangesAndGoesOnToTheDriverWarning() {
        // With REGISTERED already true, the screen shows the changes heading and accepting skips
        // the registered screen.
        settings.write(Settings.REGISTERED, true)
        val nav = openRegulations()
        assertTrue(Screen.texts().containsAll(listOf("Zmiany w regulaminie", text)))
        Screen.tap("Akceptuję")
        assertTrue(settings.readBoolean(Settings.REGULATIONS_ACCEPTED))
        assertEquals(R.id.driverWarning, nav.currentDestination!!.id)
    }

    @Test
    fun backFromRegisteredKeepsTheTextAndAnotherLanguageGoesOnInIt() {
        val nav = openRegulations()
        Screen.tap("Akceptuję")
        // The first back returns from registered to the regulations with the accepted text still
        // shown; the second returns to the language screen.
        Screen.back()
        assertTrue(Screen.texts().containsAll(listOf("Regulamin", text, "Akceptuję")))
        Screen.back()
        Screen.tap("ENGLISH")
        assertEquals(R.id.regulations, nav.currentDestination!!.id)
        assertTrue(Screen.texts().containsAll(listOf("Terms of use", "I accept")))
        assertTrue(Screen.texts().any { it.startsWith("Terms of use of the app.") })
        // Taps through the rest of the English first run until the dashboard's texts appear.
        Screen.tap("I accept")
        Screen.tap("Continue")
        Screen.tap("I understand")
        Screen.tap("Continue")
        assertTrue(Screen.texts().containsAll(listOf("Ride", "More")))
    }
}
