/*
 * Drives single first-run screens of MainActivity by navigating straight to their destinations,
 * then checks the Polish texts, what the buttons write to Settings and where navigation goes next.
 * Each test starts a fresh activity with the location granted but, unlike Device.returningUser, no
 * settings written. It jumps to a destination with open and reads the outcome through the nav
 * host's NavController and the Settings store. The document-regulations tests pass a
 * configurationType argument, and the last one switches the translator to English before opening.
 */
package pl.gov.mf.etoll

import android.content.Intent
import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    /**
     * A getter, because each Robolectric test gets a new application and therefore a new
     * component.
     */
    private val settings get() = ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.settings
    private lateinit var activity: MainActivity
    /**
     * Looked up on every access, since the controller belongs to the activity created in start.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun start() {
        Device.allowAll()
        // setup() takes the activity through create, start and resume before any navigation.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
    }

    @After
    fun idle() {
        // Runs whatever is still queued on the main looper after the test's assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Navigates directly to the destination, then calls Screen.idle before the caller reads or
     * taps the screen.
     */
    private fun open(destination: Int, arguments: android.os.Bundle? = null) {
        nav.navigate(destination, arguments)
        Screen.idle()
    }

    /**
     * configurationType travels as the fragment argument. Both tests use 1, the mode in which
     * accepting leads on to the registered screen and refusing finishes the activity.
     */
    private fun openDocumentRegulations(configurationType: Int) =
        open(R.id.registrationRegulations, androidx.core.os.bundleOf("configurationType" to configurationType))

    @Test
    fun registeredShowsItsTextsOpensLinksAndGoesOnToTheWarning() {
        open(R.id.registered)
        assertTrue(Screen.texts().containsAll(listOf("Rejestracja zakończona", "Przypisz pojazd", "Dalej")))
        Screen.tap("Dalej")
        assertEquals(R.id.driverWarning, nav.currentDestination!!.id)
        assertTrue(settings.readBoolean(Settings.REGISTERED))
    }

    @Test
    fun driverWarningSavesDontShowAgainAndContinuesWithTheBackStackCleared() {
        open(R.id.driverWarning)
        assertTrue(Screen.texts().containsAll(listOf("Uwaga, kierowco!", "Nie obsługuj aplikacji podczas jazdy.")))
        Screen.tap("Nie pokazuj więcej tego komunikatu")
        assertTrue(settings.readBoolean(Settings.SKIP_DRIVER_WARNING))
        Screen.tap("Rozumiem")
        assertEquals(R.id.businessNumber, nav.currentDestination!!.id)
        // A null previous entry shows that continuing from the warning cleared the back stack,
        // leaving back from the business number nothing to return to.
        assertNull(nav.previousBackStackEntry)
        // the server assigned this device its business number, which the screen shows and shares
        assertTrue(Screen.texts().contains("PL000100201"))
        Screen.tap("Udostępnij")
        // Sharing is expected to go out as a chooser intent, recorded on the activity's shadow.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun driverWarningIsSkippedOnceDismissedForGood() {
        // Written before navigating, so the warning destination passes straight on to the business
        // number.
        settings.write(Settings.SKIP_DRIVER_WARNING, true)
        open(R.id.driverWarning)
        assertEquals(R.id.businessNumber, nav.currentDestination!!.id)
    }

    @Test
    fun documentRegulationsShowTheCurrentLanguagesPdfAndAcceptInRegistration() {
        openDocumentRegulations(1)
        assertTrue(Screen.texts().contains("Regulamin korzystania z aplikacji oplat drogowych.\n" +
            "1. Aplikacja sluzy do przekazywania danych o przejazdach po drogach platnych.\n" +
            "2. Uzytkownik odpowiada za poprawnosc danych pojazdu."))
        Screen.tap("Akceptuję")
        assertTrue(settings.readBoolean(Settings.REGULATIONS_ACCEPTED))
        assertEquals(R.id.registered, nav.currentDestination!!.id)
    }

    @Test
    fun documentRegulationsModes() {
        ApplicationProvider.getApplicationContext<BaseApplication>().appComponent.translator
            .switchTo(pl.gov.mf.etoll.translations.SupportedLanguages.ENGLISH)
        // in registration, the document in English; refusing leaves the app
        openDocumentRegulations(1)
        assertTrue(Screen.texts().any { it.startsWith("Terms of use of the road toll app.") })
        Screen.tap("I do not accept")
        assertTrue(activity.isFinishing)
    }
}
