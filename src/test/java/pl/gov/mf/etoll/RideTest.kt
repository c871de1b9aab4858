package pl.gov.mf.etoll

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings

/** The configured ride: its data, its details, starting and ending it, its summary (a wizard run configures it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RideTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val app get() = (context as BaseApplication).appComponent
    private lateinit var activity: MainActivity
    private val destination get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    @Before
    fun start() {
        activity = Device.startReturningUser("PL000100201").get()
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Configures a tolled ride with [plate]; with [zsl], monitored by the ZSL device of KR 7Y55A. */
    private fun configure(plate: String, zsl: Boolean = false) {
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przejazd po drogach płatnych")
        Screen.tap("Dalej")
        Screen.tap(Screen.texts().first { it.startsWith(plate) })
        Screen.tap("Zatwierdź")
        Screen.tap("Konfiguruj")
        if (zsl) Screen.tap("Urządzenie ZSL")
        Screen.tap("Potwierdź")
        if (zsl) {
            Screen.tap("Wybierz pojazd")
            Screen.tap("KR 7Y55A")
            Screen.tap("Zatwierdź")
        }
    }

    @Test
    fun rideDataShowsTheRideAndEndingItShowsTheSummaryThatCleansUpOnLeave() {
        configure("WA 12345")
        assertEquals(R.id.rideData, destination)
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Skoda Octavia", "Pojazd lekki", "Przedpłacone", "Ten telefon")))
        Screen.tap("Rozpocznij przejazd")
        assertEquals("start", shadowOf(context).nextStartedService.action)
        Screen.tap("Zakończ przejazd")
        assertEquals("stop", shadowOf(context).nextStartedService.action)
        assertEquals(R.id.rideSummary, destination)
        val texts = Screen.texts()
        assertTrue(texts.containsAll(listOf("Podsumowanie przejazdu", "Czas przejazdu: 00:00:00", "Urządzenie monitorujące: Ten telefon",
            "Numer rejestracyjny: WA 12345", "Marka: Skoda", "Kategoria: Pojazd lekki", "Rodzaj: Przedpłacone", "Wysyłanie danych: zakończone")))
        assertTrue(texts.any { it.startsWith("Rozpoczęcie: ") } && texts.any { it.startsWith("Zakończenie: ") })
        Screen.tap("Zamknij podsumowanie")
        assertEquals(R.id.rideData, destination)
        assertEquals("", app.settings.readString(Settings.RIDE_START_TIMESTAMP) + app.settings.readString(Settings.RIDE_END_TIMESTAMP))
        assertTrue(Screen.texts().contains("Rozpocznij przejazd"))
    }

    @Test
    fun aCorruptedRideCannotBeContinuedAndItsDialogLeavesTheSummary() {
        configure("WA 12345")
        Screen.tap("Rozpocznij przejazd")
        app.settings.write(Settings.RIDE_CORRUPTED_BY_CRM, true)
        Screen.tap("Zakończ przejazd")
        assertTrue(Screen.texts().contains("Przejazd nie może być kontynuowany"))
        Screen.tap("OK")
        assertEquals(R.id.rideData, destination)
        assertEquals("false", app.settings.readString(Settings.RIDE_CORRUPTED_BY_CRM))
    }

    @Test
    fun rideDetailsShowTheStateAndCheckTheZslDevice() {
        configure("WA 12345", zsl = true)
        Screen.tap("Szczegóły przejazdu")
        assertEquals(R.id.rideDetails, destination)
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Masa z przyczepą nie przekracza 3,5 t", "Urządzenie ZSL")))
        Screen.tap("Sprawdź urządzenie ZSL")
        assertTrue(Screen.texts().contains("Urządzenie ZSL: KR 7Y55A"))
    }

    @Test
    fun rideDetailsAskForTheLocationWithTheirOwnText() {
        configure("WA 12345")
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Screen.tap("Szczegóły przejazdu")
        assertTrue(Screen.texts().containsAll(listOf("Dostęp do lokalizacji",
            "Aby rejestrować przejazd, zezwól aplikacji na dostęp do lokalizacji przez cały czas.", "Przejdź do uprawnień")))
    }
}
