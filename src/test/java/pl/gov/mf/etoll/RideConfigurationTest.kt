/*
 * Walks the ride configuration wizard as a returning user with a stored business number. It covers
 * choosing the ride types, searching and picking a vehicle, the trailer weight choice, and the
 * monitoring device, either the phone or a ZSL. The before step opens the wizard from the
 * dashboard. Assertions read Screen.texts, the current navigation destination, and the component's
 * rideCoordinator, which holds the configuration and ride state once the wizard is confirmed. The
 * h1000dp qualifier runs every test on a tall screen.
 */
package pl.gov.mf.etoll

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.core.model.CoreMonitoringDeviceType
import pl.gov.mf.etoll.front.MainActivity

/** The ride configuration wizard, from the dashboard's configure entry (seed: WA 12345 light, KR 7Y55A heavy with a ZSL). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class RideConfigurationTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent
    private lateinit var activity: MainActivity
    /**
     * Read on each access from the activity's nav host, so it reflects the destination reached by
     * the last tap.
     */
    private val destination get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id
    private val tolled = "Przejazd po drogach płatnych"
    private val sent = "Przewóz towarów SENT"

    @Before
    fun configure() {
        activity = Device.startReturningUser("PL000100201").get()
        Screen.tap("Skonfiguruj przejazd")
    }

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A checked item is expected among the screen texts with a leading "* ", so checked("Ten
     * telefon") looks for "* Ten telefon".
     */
    private fun checked(text: String) = Screen.texts().contains("* $text")

    /** A tolled ride with [plate], through the trailer (its weight switch on when [heavy]) to the monitoring device. */
    private fun toMonitoringDevice(plate: String, heavy: Boolean) {
        Screen.tap(tolled)
        Screen.tap("Dalej")
        // Taps the first text that starts with the plate, so "KR 7Y55A" picks the row "KR 7Y55A
        // Volvo FH".
        Screen.tap(Screen.texts().first { it.startsWith(plate) })
        Screen.tap("Zatwierdź")
        // The weight question is a switch tapped once to turn it on; without the tap it stays off.
        if (heavy) Screen.tap("Czy masa przekracza 3,5 t?")
        Screen.tap("Konfiguruj")
    }

    @Test
    fun rideTypeCardsToggleAndContinueNeedsOneChecked() {
        // Nothing is checked at the start and continue is disabled. After that, continue is
        // enabled exactly while at least one of the two cards is checked.
        assertFalse(checked(tolled) || checked(sent) || Screen.enabled("Dalej"))
        Screen.tap(tolled)
        Screen.tap(sent)
        assertTrue(checked(tolled) && checked(sent) && Screen.enabled("Dalej"))
        Screen.tap(tolled)
        assertTrue(!checked(tolled) && checked(sent) && Screen.enabled("Dalej"))
        Screen.tap(sent)
        assertFalse(Screen.enabled("Dalej"))
    }

    @Test
    fun vehicleSelectionSearchesShowsDetailsAndConfirmsTheChosenVehicle() {
        // a balance of a thousand or more, fetched when the wizard opens again
        app.server.closeTransaction(JSONObject().put("txid", "1").put("responsecode", "000").put("User-Data", "5001:1000"), System.currentTimeMillis())
        // Leaving for the dashboard means the next tap on configure opens the wizard afresh.
        Screen.back()
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap(tolled)
        Screen.tap("Dalej")
        assertTrue(Screen.texts().containsAll(listOf("Pozostałe pojazdy", "WA 12345 Skoda Octavia", "KR 7Y55A Volvo FH")))
        // Confirm stays disabled until a vehicle is checked.
        assertFalse(Screen.enabled("Zatwierdź"))
        Screen.type("xyz")
        assertTrue(Screen.texts().contains("Żaden pojazd nie pasuje do wyszukiwania."))
        // Cancelling a search that matched nothing brings back the search hint and the full list.
        Screen.tap("Anuluj")
        assertTrue(Screen.texts().containsAll(listOf("Szukaj pojazdu", "WA 12345 Skoda Octavia", "KR 7Y55A Volvo FH")))
        // The lower-case query still keeps the KR 7Y55A row and drops WA 12345, so matching
        // ignores case.
        Screen.type("volvo")
        assertTrue(Screen.texts().contains("KR 7Y55A Volvo FH") && !Screen.texts().contains("WA 12345 Skoda Octavia"))
        // the drawer: the vehicle's and its sub-account's details; balances in Polish format
        Screen.tap("Dane pojazdu KR 7Y55A")
        assertTrue(Screen.texts().containsAll(listOf("Volvo", "FH", "EURO 5", "Konto z płatnością odroczoną", "5002", "Z płatnością odroczoną", "-40,00 PLN")))
        Screen.tap("Zamknij")
        Screen.tap("Anuluj")
        Screen.tap("Dane pojazdu WA 12345")
        assertTrue(Screen.texts().containsAll(listOf("Nie dotyczy", "Przedpłacone", "1\u00a0012,50 PLN")))
        Screen.tap("KR 7Y55A Volvo FH")
        assertTrue(checked("KR 7Y55A Volvo FH") && Screen.enabled("Zatwierdź"))
        Screen.tap("Zatwierdź")
        // After confirming, the wizard moves to the trailer category step, which still shows the
        // chosen vehicle.
        assertEquals(R.id.configTrailerCategory, destination)
        assertTrue(Screen.texts().contains("KR 7Y55A Volvo FH"))
    }

    @Test
    fun finishingTheWizardStoresTheConfigurationAndOffersTheVehicleAsLastUsed() {
        Screen.tap(tolled)
        Screen.tap("Dalej")
        // On the first pass no vehicle has been used yet, so no last-used heading appears.
        assertFalse(Screen.texts().contains("Ostatnio używany"))
        Screen.back()
        Screen.back()
        Screen.tap("Skonfiguruj przejazd")
        toMonitoringDevice("KR 7Y55A", heavy = false)
        // Steps back from the monitoring device to the trailer step, where the heavy-rate warning
        // follows the weight switch.
        Screen.back()
        val warning = "Przejazd zostanie rozliczony według stawki dla pojazdu ciężkiego."
        assertFalse(Screen.texts().contains(warning))
        Screen.tap("Czy masa przekracza 3,5 t?")
        assertTrue(Screen.texts().contains(warning))
        Screen.tap("Konfiguruj")
        // The phone is the preselected monitoring device.
        assertTrue(checked("Ten telefon"))
        Screen.tap("Potwierdź")
        assertEquals(R.id.rideData, destination)
        val configuration = app.rideCoordinator.getRideConfiguration()!!
        assertTrue(configuration.isTolledRide && !configuration.isSentRide && configuration.trailerWeightExceeded)
        assertEquals("KR 7Y55A", configuration.vehicle!!.licensePlate)
        // monitoringByApp is true because the phone was kept as the device; the ZSL test below
        // expects false.
        assertTrue(app.rideCoordinator.getRideState()!!.settings!!.monitoringByApp && app.rideCoordinator.currentRide()!!.isConfigured())
        // configured again: the vehicle is offered as the last used
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap(tolled)
        Screen.tap("Dalej")
        val texts = Screen.texts()
        // The two texts starting at the last-used heading must be the heading and then the
        // vehicle, so the vehicle sits directly under it.
        assertEquals(listOf("Ostatnio używany", "KR 7Y55A Volvo FH"), texts.subList(texts.indexOf("Ostatnio używany"), texts.indexOf("Ostatnio używany") + 2))
    }

    @Test
    fun aZslDeviceIsChosenFromTheVehiclesThatHaveOne() {
        toMonitoringDevice("WA 12345", heavy = false)
        Screen.tap("Urządzenie ZSL")
        assertTrue(checked("Urządzenie ZSL") && !checked("Ten telefon"))
        Screen.tap("Potwierdź")
        Screen.tap("Wybierz pojazd")
        assertEquals(R.id.configZslSelection, destination)
        // Only vehicles that carry a ZSL are listed, so KR 7Y55A is offered and WA 12345, the
        // ride's own vehicle, is not.
        assertTrue(Screen.texts().contains("KR 7Y55A") && !Screen.texts().contains("WA 12345"))
        assertFalse(Screen.enabled("Zatwierdź"))
        Screen.tap("KR 7Y55A")
        assertTrue(checked("KR 7Y55A"))
        Screen.tap("Zatwierdź")
        assertEquals(R.id.rideData, destination)
        val configuration = app.rideCoordinator.getRideConfiguration()!!
        assertEquals(CoreMonitoringDeviceType.ZSL, configuration.monitoringDevice)
        // The ride's vehicle stays WA 12345, while zslVehicle names the vehicle whose device
        // monitors it.
        assertEquals("KR 7Y55A", configuration.zslVehicle)
        assertFalse(app.rideCoordinator.getRideState()!!.settings!!.monitoringByApp)
    }
}
