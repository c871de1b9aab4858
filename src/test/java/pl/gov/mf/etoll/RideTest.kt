/*
 * Covers the life of a configured ride from the ride data screen: starting and ending it, the
 * summary and the cleanup when leaving it, and surviving restarts. It also covers a SENT ride
 * ended while the server is offline, a ride flagged as corrupted, and the ride details. Each test
 * starts as a returning user with a stored business number and configures through
 * configureTolledRide or through the wizard by hand. It then checks the screen, the services
 * started on the application, the stored Settings and the navigation destination.
 * TollServer.online is set back to true after each test, since some tests switch it off.
 */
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings
import pl.gov.mf.etoll.stubs.TollServer

/** The configured ride: its data, its details, starting and ending it, its summary (a wizard run configures it). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RideTest {
    private val context get() = ApplicationProvider.getApplicationContext<Application>()
    private val component get() = (context as BaseApplication).appComponent
    private lateinit var app: ActivityController<MainActivity>
    /**
     * Read through app, which each restart replaces, so it always queries the current activity's
     * nav host.
     */
    private val destination get() = (app.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    @Before
    fun start() {
        app = Device.startReturningUser("PL000100201")
    }

    @After
    fun idle() {
        TollServer.online = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rideDataShowsTheRideAndEndingItShowsTheSummaryThatCleansUpOnLeave() {
        configureTolledRide("WA 12345")
        assertEquals(R.id.rideData, destination)
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Skoda Octavia", "Pojazd lekki", "Przedpłacone", "Ten telefon")))
        Screen.tap("Rozpocznij przejazd")
        // Starting a ride is expected to start a service with the action "start", recorded on the
        // application's shadow; ending it starts one with "stop".
        assertEquals("start", shadowOf(context).nextStartedService.action)
        Screen.tap("Zakończ przejazd")
        assertEquals("stop", shadowOf(context).nextStartedService.action)
        assertEquals(R.id.rideSummary, destination)
        val texts = Screen.texts()
        assertTrue(texts.containsAll(listOf("Podsumowanie przejazdu", "Czas przejazdu: 00:00:00", "Urządzenie monitorujące: Ten telefon",
            "Numer rejestracyjny: WA 12345", "Marka: Skoda", "Kategoria: Pojazd lekki", "Rodzaj: Przedpłacone", "Wysyłanie danych: zakończone")))
        // A ride ended straight after starting is expected to show a zero duration and both the
        // start and the end time.
        assertTrue(texts.any { it.startsWith("Rozpoczęcie: ") } && texts.any { it.startsWith("Zakończenie: ") })
        Screen.tap("Zamknij podsumowanie")
        assertEquals(R.id.dashboard, destination)
        // Leaving the summary must clear both stored ride timestamps; joining them checks both in
        // a single assertion.
        assertEquals("", component.settings.readString(Settings.RIDE_START_TIMESTAMP) + component.settings.readString(Settings.RIDE_END_TIMESTAMP))
        assertTrue(Screen.texts().containsAll(listOf("Brak aktywnego przejazdu", "Wszystkie dane zostały wysłane.")))
        // Restarted after the ride ended, so the last-used vehicle checked below must come from
        // storage.
        app = Device.restart(app)
        assertEquals(R.id.dashboard, destination)
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przejazd po drogach płatnych")
        Screen.tap("Dalej")
        val selection = Screen.texts()
        assertEquals("WA 12345 Skoda Octavia", selection[selection.indexOf("Ostatnio używany") + 1])
    }

    @Test
    fun theConfiguredRideAndTheStartedRideSurviveARestart() {
        configureTolledRide("WA 12345")
        // A restart with the ride configured but not started returns to the ride data screen.
        // After starting, the next restart shows the end button instead.
        app = Device.restart(app)
        assertEquals(R.id.rideData, destination)
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Skoda Octavia", "Rozpocznij przejazd")))
        Screen.tap("Rozpocznij przejazd")
        app = Device.restart(app)
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Zakończ przejazd")))
    }

    @Test
    fun theSummaryListsTheSentRidesAndShowsTheDataSentOnceTheServerHasIt() {
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przewóz towarów SENT")
        Screen.tap("Dalej")
        Screen.tap(Screen.texts().first { it.startsWith("WA 12345") })
        Screen.tap("Zatwierdź")
        Screen.tap("Potwierdź")
        Screen.tap("SENT20261215000001")
        Screen.tap("Zatwierdź")
        Screen.tap("Rozpocznij przejazd")
        // With the server offline when the ride ends, the summary and the dashboard are expected
        // to show sending still in progress. Once the server is online again and the app restarts,
        // the dashboard reports all data sent.
        TollServer.online = false
        Screen.tap("Zakończ przejazd")
        assertTrue(Screen.texts().containsAll(listOf("Wysyłanie danych: w toku", "Zakończone przewozy SENT", "SENT20261215000001: Warszawa – Łódź")))
        Screen.tap("Zamknij podsumowanie")
        assertTrue(Screen.texts().containsAll(listOf("Brak aktywnego przejazdu", "Trwa wysyłanie danych…")))
        TollServer.online = true
        app = Device.restart(app)
        assertTrue(Screen.texts().contains("Wszystkie dane zostały wysłane."))
    }

    @Test
    fun aCorruptedRideCannotBeContinuedAndItsDialogLeavesTheSummary() {
        configureTolledRide("WA 12345")
        Screen.tap("Rozpocznij przejazd")
        // The flag is set while the ride runs, before it is ended, so the corrupted dialog shows
        // instead of the summary.
        component.settings.write(Settings.RIDE_CORRUPTED_BY_CRM, true)
        Screen.tap("Zakończ przejazd")
        assertTrue(Screen.texts().contains("Przejazd nie może być kontynuowany"))
        Screen.tap("OK")
        assertEquals(R.id.dashboard, destination)
        // The flag reads back as the string "false" once the dialog is dismissed.
        assertEquals("false", component.settings.readString(Settings.RIDE_CORRUPTED_BY_CRM))
    }

    @Test
    fun rideDetailsShowTheStateAndCheckTheZslDevice() {
        configureTolledRide("WA 12345", zsl = true)
        Screen.tap("Szczegóły przejazdu")
        assertEquals(R.id.rideDetails, destination)
        // With zsl, WA 12345 is monitored by the device of KR 7Y55A, and checking the device shows
        // that plate.
        assertTrue(Screen.texts().containsAll(listOf("WA 12345", "Masa z przyczepą nie przekracza 3,5 t", "Urządzenie ZSL")))
        Screen.tap("Sprawdź urządzenie ZSL")
        assertTrue(Screen.texts().contains("Urządzenie ZSL: KR 7Y55A"))
    }

    @Test
    fun rideDetailsAskForTheLocationWithTheirOwnText() {
        configureTolledRide("WA 12345")
        // Denied only after configuring, so the details screen is what meets the missing fine
        // location.
        shadowOf(context).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Screen.tap("Szczegóły przejazdu")
        assertTrue(Screen.texts().containsAll(listOf("Dostęp do lokalizacji",
            "Aby rejestrować przejazd, zezwól aplikacji na dostęp do lokalizacji przez cały czas.", "Przejdź do uprawnień")))
    }
}

/** Configures a tolled ride with [plate]; with [zsl], monitored by the ZSL device of KR 7Y55A. */
fun configureTolledRide(plate: String, zsl: Boolean = false) {
    // Keeps the phone as the monitoring device unless zsl is set, and never turns on the weight
    // switch. RideTest expects the ride data screen once this returns.
    Screen.tap("Skonfiguruj przejazd")
    Screen.tap("Przejazd po drogach płatnych")
    Screen.tap("Dalej")
    Screen.tap(Screen.texts().first { it.startsWith(plate) })
    Screen.tap("Zatwierdź")
    Screen.tap("Konfiguruj")
    if (zsl) Screen.tap("Urządzenie ZSL")
    Screen.tap("Potwierdź")
    // For a ZSL device the wizard also asks for the vehicle that carries it; KR 7Y55A is the one
    // the selection offers.
    if (zsl) {
        Screen.tap("Wybierz pojazd")
        Screen.tap("KR 7Y55A")
        Screen.tap("Zatwierdź")
    }
}
