/*
 * Robolectric tests of the dashboard that a registered returning user reaches at start. @Before
 * stores the settings that make the app open straight on it. Most tests also mark the overlay info
 * as shown so that its dialog stays away, and each test builds its own activity after any extra
 * setting or system state it needs.
 */
package pl.gov.mf.etoll

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.overlay.OverlayService
import pl.gov.mf.etoll.storage.settings.Settings

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val app get() = ApplicationProvider.getApplicationContext<BaseApplication>()

    /** A registered user who accepted the regulations and dismissed the warning for good. */
    @Before
    fun returningUser() {
        Device.allowAll()
        // Written before any activity is built, so the first launch reads them as a returning
        // user's.
        with(app.appComponent.settings) {
            write(Settings.SELECTED_LANGUAGE, "pl")
            write(Settings.REGULATIONS_ACCEPTED, true)
            write(Settings.REGISTERED, true)
            write(Settings.SKIP_DRIVER_WARNING, true)
            write(Settings.BUSINESS_NUMBER, "PL000100999")
        }
    }

    @After
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(): MainActivity {
        // setup takes the activity through create, start and resume and makes it visible before
        // the dashboard is checked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        return activity
    }

    @Test
    fun returningUserLandsOnTheDashboardAndSeesItsStateAndTheOverlayInfoOnce() {
        val activity = start()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.dashboard, nav.currentDestination!!.id)
        // No previous entry means the dashboard is the first destination, not reached through an
        // earlier screen.
        assertNull(nav.previousBackStackEntry)
        val texts = Screen.texts()
        assertTrue(texts.contains("Identyfikator biznesowy: PL000100999"))
        assertTrue(texts.contains("Wszystkie dane zostały wysłane."))
        assertFalse(texts.contains("Tryb offline"))
        assertTrue(texts.contains("Aplikacja wyświetli dymek, gdy będzie działać w tle."))
        Screen.tap("OK")
        // Recreation rebuilds the screen; the dialog staying away shows that OK recorded it as
        // seen.
        activity.recreate()
        Screen.idle()
        assertFalse(Screen.texts().contains("Aplikacja wyświetli dymek, gdy będzie działać w tle."))
    }

    @Test
    fun offlineShowsTheBadge() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A disconnected Wi-Fi network is what the app must treat as offline.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED)
        )
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        start()
        assertTrue(Screen.texts().contains("Tryb offline"))
    }

    @Test
    fun withNothingToConfigureTheDashboardSaysSo() {
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        start()
        Screen.tap("Skonfiguruj przejazd")
        assertTrue(Screen.texts().contains("Do Twojego konta nie przypisano żadnych pojazdów."))
        Screen.tap("OK")
        // with the server's data for the business number, the configuration starts
        app.appComponent.settings.write(Settings.BUSINESS_NUMBER, "PL000100201")
        Screen.tap("Skonfiguruj przejazd")
        assertTrue(app.appComponent.rideConfigurationCoordinator.canConfigure)
        assertFalse(Screen.texts().contains("Do Twojego konta nie przypisano żadnych pojazdów."))
    }

    @Test
    fun mainMenuOffersTheEntriesWhoseScreensAreInTheApp() {
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        start()
        assertTrue(Screen.texts().containsAll(listOf("Przejazd", "Więcej")))
        assertTrue(Screen.texts().contains("Powiadomienia"))
        Screen.tap("Więcej")
        assertTrue(Screen.texts().contains("Pomoc"))
        assertTrue(Screen.texts().contains("Historia przejazdów"))
    }

    @Test
    fun batteryIndicatorExplainsItselfAndACriticalBatteryIsRaised() {
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        val activity = start()
        // Clicked on the view found by id rather than by its text.
        activity.findViewById<android.view.View>(R.id.dashboardBattery).performClick()
        Screen.idle()
        assertTrue(Screen.texts().any { it.startsWith("Wskaźnik pokazuje stan baterii") })
        Screen.tap("OK")
        // Only level and scale are sent, 5 of 100, so the level is 5 percent.
        app.sendStickyBroadcast(android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 5).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100))
        Screen.idle()
        assertTrue(Screen.texts().contains("Bateria jest prawie rozładowana. Aplikacja może przestać przesyłać dane."))
        // raised once per drop: not again when the dashboard is shown again
        Screen.tap("OK")
        Screen.tap("Więcej")
        Screen.tap("Pomoc")
        // Help is opened and left, so the dashboard shows again with the level still at 5 percent.
        Screen.back()
        assertFalse(Screen.texts().contains("Bateria jest prawie rozładowana. Aplikacja może przestać przesyłać dane."))
    }

    @Test
    fun theBubbleShowsInTheBackgroundAfterTheActivityIsRecreated() {
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        // Lets the draw-over-apps check pass so the bubble can start.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.idle()
        controller.recreate()
        Screen.idle()
        // Pausing and stopping the recreated activity puts it in the background, where the
        // bubble's service must have been started.
        controller.pause().stop()
        assertEquals(OverlayService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun aClockNotFollowingTheNetworkLeadsToTimeIssuesOnce() {
        app.appComponent.settings.write(Settings.OVERLAY_INFO_SHOWN, true)
        // AUTO_TIME 0 means the clock is not set from the network; it is written before start so
        // the first screen is time issues.
        android.provider.Settings.Global.putInt(app.contentResolver, android.provider.Settings.Global.AUTO_TIME, 0)
        val activity = start()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.timeIssues, nav.currentDestination!!.id)
        // Back from time issues lands on the dashboard, so time issues sits above the dashboard on
        // the back stack.
        Screen.back()
        assertEquals(R.id.dashboard, nav.currentDestination!!.id)
    }
}
