/*
 * Robolectric tests that walk the app through its screens by their texts to the ZSL ride info and
 * check what it shows. open configures a SENT ride for a seeded business number, and each test
 * then asserts on the empty text, the error texts or the warning. The stub TollServer's online
 * flag is static and shared by all tests, so idle restores it after each one.
 */
package pl.gov.mf.etoll

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.gov.mf.etoll.stubs.TollServer

/** The ZSL ride info, reached in the wizard by choosing the ZSL device (seed: PL000100201 has a ZSL vehicle, PL000100202 none). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class ZslRideInfoTest {
    private val warning = "Przejazd będzie monitorowany przez urządzenie ZSL pojazdu."
    private val empty = "Brak pojazdów z urządzeniem ZSL."
    private val error = listOf("Błąd", "Nie udało się połączyć z serwerem.", "Ponów")

    /**
     * Also runs whatever is still queued on the main looper before the next test starts.
     */
    @After
    fun idle() {
        TollServer.online = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A SENT ride with [plate] to the monitoring device, where the ZSL device is chosen ([beforeConfirm] runs before confirming). */
    private fun open(businessNumber: String, plate: String, beforeConfirm: () -> Unit = {}) {
        Device.startReturningUser(businessNumber)
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przewóz towarów SENT")
        Screen.tap("Dalej")
        // The vehicle row's text begins with the plate, and first throws when no row does.
        Screen.tap(Screen.texts().first { it.startsWith(plate) })
        Screen.tap("Zatwierdź")
        Screen.tap("Urządzenie ZSL")
        // Runs after the device choice but before confirming, so a test can take the server
        // offline before the info loads.
        beforeConfirm()
        Screen.tap("Potwierdź")
        assertTrue(Screen.texts().contains("Przejazd z urządzeniem ZSL"))
    }

    @Test
    fun withoutZslVehiclesTheEmptyTextShows() {
        open("PL000100202", "WA 67890")
        assertTrue(Screen.texts().contains(empty))
        assertFalse(Screen.texts().contains(warning) || Screen.texts().contains("Wybierz pojazd") || Screen.texts().contains("Ponów"))
    }

    @Test
    fun aServerErrorShowsTheErrorAndRetryLoadsAgain() {
        open("PL000100201", "WA 12345") { TollServer.online = false }
        assertTrue(Screen.texts().containsAll(error))
        assertFalse(Screen.texts().contains(warning))
        TollServer.online = true
        Screen.tap("Ponów")
        assertTrue(Screen.texts().contains(warning) && !Screen.texts().contains("Ponów"))
    }
}
