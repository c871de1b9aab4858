/*
 * Exercises the SENT ride selection in the ride wizard and during the ride. @Before walks the
 * wizard for an account up to the selection list. Tests then tap ride uids and vehicle groups, and
 * read what is selected through the "* " mark that Screen puts on selected Compose nodes. Stored
 * results are checked in rideCoordinator's configuration and in rideDataRepository. The h1500dp
 * qualifier gives a tall screen, so more of each list shows without scrolling.
 */
package pl.gov.mf.etoll

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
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
import pl.gov.mf.etoll.front.MainActivity

/** The sent rides of a SENT ride (seed: two for WA 12345, one for KR 7Y55A), in the wizard and during the ride. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1500dp")
class SentRidesTest {
    /**
     * A getter, so each read uses the current app component.
     */
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent
    private lateinit var activity: MainActivity
    /**
     * Read on each access; it throws when no destination is set.
     */
    private val destination get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id
    /**
     * Ride uids exactly as the list shows them; tests tap them as text.
     */
    private val first = "SENT20261215000001"
    private val second = "SENT20261215000002"
    private val third = "SENT20261215000003"

    private fun start(businessNumber: String) {
        activity = Device.startReturningUser(businessNumber).get()
        Screen.tap("Skonfiguruj przejazd")
        Screen.tap("Przewóz towarów SENT")
        Screen.tap("Dalej")
        // Taps the first shown text that starts with "WA ", in Screen's tree order.
        Screen.tap(Screen.texts().first { it.startsWith("WA ") })
        Screen.tap("Zatwierdź")
        Screen.tap("Potwierdź")
    }

    @Before
    fun configure() = start("PL000100201")

    @After
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A selected node's text starts with "* ". The startsWith form also catches a longer text that
     * begins with the marked one.
     */
    private fun checked(text: String) = Screen.texts().any { it == "* $text" || it.startsWith("* $text ") }

    @Test
    fun theListShowsGroupsAndRidesAndConfirmStoresTheChoice() {
        assertEquals(R.id.configSentRidesSelection, destination)
        assertTrue(Screen.texts().containsAll(listOf("Przewozy SENT", "Pojazd: WA 12345", "Pojazd: KR 7Y55A", first, second, third)))
        Screen.tap(third)
        // Tapping a ride selects it alone; a second tap clears it.
        assertTrue(checked(third) && !checked(first))
        Screen.tap(third)
        assertFalse(checked(third))
        Screen.tap("Pojazd: WA 12345")
        // Tapping a vehicle group selects all of its rides. Clearing one of them clears the
        // group's mark.
        assertTrue(checked("Pojazd: WA 12345") && checked(first) && checked(second) && !checked(third))
        Screen.tap(second)
        assertFalse(checked("Pojazd: WA 12345"))
        Screen.tap("Zatwierdź")
        assertEquals(R.id.rideData, destination)
        val configuration = app.rideCoordinator.getRideConfiguration()!!
        // The group tap chose first and second, then second was tapped off, so only first is
        // stored.
        assertEquals(listOf(first), configuration.sentRides!!.primaryRides.map { it.uid })
        // The saved ride data holds the same choice as the active rides.
        assertEquals(listOf(first), app.rideDataRepository.load()!!.sents!!.active.map { it.uid })
    }

    @Test
    fun anEmptyListShowsItsText() {
        // Four backs leave the wizard before the activity is finished and the second account is
        // started.
        Screen.back()
        Screen.back()
        Screen.back()
        Screen.back()
        activity.finish()
        start("PL000100202")
        assertTrue(Screen.texts().contains("Brak zgłoszeń przewozu dla tego konta."))
    }

    @Test
    fun duringTheRideEndCancelAndActivateAskFirstAndChangeTheLists() {
        Screen.tap(first)
        Screen.tap(third)
        Screen.tap("Zatwierdź")
        Screen.tap("Rozpocznij przejazd")
        Screen.tap("Przewozy SENT")
        var texts = Screen.texts()
        // Layout order: the active header, then first, then the available header, then second.
        assertTrue(texts.indexOf("Aktywne przewozy") < texts.indexOf(first) && texts.indexOf(first) < texts.indexOf("Dostępne przewozy"))
        assertTrue(texts.indexOf("Dostępne przewozy") < texts.indexOf(second))
        // The button is disabled while no available ride is chosen.
        assertFalse(Screen.enabled("Aktywuj wybrane"))
        // end: the dialog asks; back leaves the ride active, confirm ends it
        Screen.tap(first)
        Screen.tap("Zakończ przewóz")
        assertTrue(Screen.texts().contains("Zakończyć przewóz?"))
        // "Wróć" closes the dialog without ending the ride.
        Screen.tap("Wróć")
        assertTrue(app.rideDataRepository.load()!!.sents!!.active.any { it.uid == first })
        Screen.tap(first)
        Screen.tap("Zakończ przewóz")
        Screen.tap("Potwierdź")
        val sents = app.rideDataRepository.load()!!.sents!!
        assertEquals(listOf(third), sents.active.map { it.uid })
        // Ending moves first from the active rides to the ended ones; third stays active.
        assertEquals(listOf(first), sents.ended.map { it.uid })
        // cancel: removed from the active rides, not ended
        Screen.tap(third)
        Screen.tap("Anuluj przewóz")
        assertTrue(Screen.texts().contains("Anulować przewóz?"))
        Screen.tap("Potwierdź")
        assertTrue(app.rideDataRepository.load()!!.sents!!.active.isEmpty())
        texts = Screen.texts()
        // A cancelled ride returns to the available list, and the empty-active text shows.
        assertTrue(texts.contains("Brak przewozów.") && texts.indexOf(third) > texts.indexOf("Dostępne przewozy"))
        // activate: the chosen available ride becomes active once the dialog is confirmed
        Screen.tap(second)
        assertTrue(Screen.enabled("Aktywuj wybrane"))
        Screen.tap("Aktywuj wybrane")
        assertTrue(Screen.texts().contains("Aktywować przewozy?"))
        Screen.tap("Aktywuj")
        assertEquals(listOf(second), app.rideDataRepository.load()!!.sents!!.active.map { it.uid })
        // After activation the button is disabled again.
        assertFalse(Screen.enabled("Aktywuj wybrane"))
    }

    @Test
    fun aRideNotStartedCanBeCancelledButNotEnded() {
        Screen.tap(first)
        Screen.tap("Zatwierdź")
        Screen.tap("Przewozy SENT")
        Screen.tap(first)
        assertTrue(Screen.texts().containsAll(listOf("Szczegóły", "Anuluj przewóz")))
        // A ride not yet started offers cancel but not end.
        assertFalse(Screen.texts().contains("Zakończ przewóz"))
    }

    @Test
    fun openingARideShowsItOnTheMapWithThePhonesLocation() {
        // Gives the shadow location manager a GPS fix, so the map can show the phone's position.
        shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.2; longitude = 21.0; time = 1 })
        // "Szczegóły" is tapped straight from the selection list set up in @Before.
        Screen.tap("Szczegóły")
        assertEquals(R.id.map, destination)
        assertTrue(Screen.texts().containsAll(listOf("Miejsce rozpoczęcia", "Kraków", "Miejsce zakończenia", "Katowice", "Twoja lokalizacja")))
    }

    @Test
    fun aRideWithoutLocationDataShowsTheMissingTextOnTheMap() {
        // Nothing is selected before confirming, so the ride has no location data to show.
        Screen.tap("Zatwierdź")
        Screen.tap("Szczegóły przejazdu")
        Screen.tap("Lokalizacja przejazdu")
        assertEquals(R.id.map, destination)
        assertTrue(Screen.texts().contains("Brak danych o lokalizacji przejazdu."))
    }
}
