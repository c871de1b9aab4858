/*
 * Ends two rides, restarts the app, and checks that the ride history lists them newest first and
 * opens the older one's details. ride uses configureTolledRide from RideTest, then starts the
 * ride, ends it and closes the summary, leaving the dashboard ready for the next ride.
 */
package pl.gov.mf.etoll

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Rides ended from the ride data are listed in the ride history (from the more menu), newest first, and survive a restart; a tap opens their details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RideHistoryTest {
    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun ride(plate: String, zsl: Boolean) {
        configureTolledRide(plate, zsl)
        Screen.tap("Rozpocznij przejazd")
        Screen.tap("Zakończ przejazd")
        Screen.tap("Zamknij podsumowanie")
    }

    @Test
    fun historyListsEndedRidesAndOpensTheirDetails() {
        val app = Device.startReturningUser("PL000100201")
        ride("WA 12345", zsl = true)
        ride("KR 7Y55A", zsl = false)
        // The restart makes the listing come from what the app stored, not from the screens of the
        // rides just ended.
        Device.restart(app)
        Screen.tap("Więcej")
        Screen.tap("Historia przejazdów")
        val texts = Screen.texts()
        val older = texts.first { it.startsWith("Przejazd płatny WA 12345\n") }
        // Each row starts with the ride title, the plate and a newline. The KR 7Y55A row, ended
        // second, must come before the WA 12345 row.
        assertTrue(texts.contains("Historia przejazdów") && texts.indexOfFirst { it.startsWith("Przejazd płatny KR 7Y55A\n") } < texts.indexOf(older))
        Screen.tap(older)
        assertTrue(Screen.texts().containsAll(listOf("Przejazd płatny", "Numer rejestracyjny: WA 12345", "Marka: Skoda", "Model: Octavia",
            "Urządzenie lokalizujące: Urządzenie ZSL")))
        assertTrue(Screen.texts().any { it.startsWith("Rozpoczęcie: ") })
    }
}
