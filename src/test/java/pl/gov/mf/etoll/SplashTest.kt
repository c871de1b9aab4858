/*
 * Checks what the app does when it starts: the first-run landing, a failed load and its retry,
 * refusals of the battery exemption and of the location permission, the startup security and
 * device checks, and the foreground service. Each test builds a new MainActivity through start(),
 * which idles until loading settles, and reads navigation through the activity's NavController.
 * Static state shared across tests, such as SystemsLoading.systemsLoaded and TollServer.online, is
 * reset after each test.
 */
package pl.gov.mf.etoll

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.stubs.TollServer

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * The application context, whose flags and services the tests change.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun restore() {
        // a new process starts with nothing loaded
        common.SystemsLoading.systemsLoaded = false
        // Brings the stub server back online, in case a test switched it off.
        TollServer.online = true
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun start(): MainActivity {
        // setup() takes the activity through create, start and resume; Screen.idle lets the
        // start-up work finish.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.idle()
        return activity
    }

    /**
     * Returns the NavController, so tests can read both the current destination and the back
     * stack.
     */
    private fun destination(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Test
    fun firstRunLandsOnLanguageWithTheBackStackCleared() {
        Device.allowAll()
        val nav = destination(start())
        assertEquals(R.id.language, nav.currentDestination!!.id)
        // Nothing lies under the language screen on the back stack.
        assertNull(nav.previousBackStackEntry)
        assertTrue(Screen.texts().contains("Język aplikacji"))
        assertFalse(Screen.texts().contains("Więcej"))
    }

    @Test
    fun loadingErrorShowsRetryAndRetryLoadsAgain() {
        Device.allowAll()
        // The server is offline while the app loads, so loading fails.
        TollServer.online = false
        val activity = start()
        assertTrue(Screen.texts().contains("Nie udało się pobrać danych. Sprawdź połączenie z internetem."))
        TollServer.online = true
        Screen.tap("Spróbuj ponownie")
        assertEquals(R.id.language, destination(activity).currentDestination!!.id)
    }

    @Test
    fun refusedBatteryExemptionAsksAgainOnRetryAndGoesOnWhenDismissed() {
        // Location is granted, so the battery exemption is the only prompt.
        Device.exemptFromBatteryOptimization(false)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = start()
        // The exemption is asked for with startActivityForResult. Answering RESULT_CANCELED plays
        // a refusal.
        val prompt = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, prompt.intent.action)
        shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null)
        Screen.idle()
        Screen.tap("Ustaw ponownie")
        // The retry starts a second request, which is refused as well.
        val again = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(again.intent, Activity.RESULT_CANCELED, null)
        Screen.idle()
        Screen.tap("Pomiń")
        assertEquals(R.id.language, destination(activity).currentDestination!!.id)
    }

    @Test
    fun refusedLocationAsksAgainOnRetryAndGoesOnWhenDismissed() {
        Device.exemptFromBatteryOptimization(true)
        val activity = start()
        fun refuse() {
            // Answers the last permission request with a denial for every permission it asked for.
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(
                request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
            )
            Screen.idle()
        }
        refuse()
        assertTrue(Screen.texts().contains("Bez dostępu do lokalizacji aplikacja nie wyśle danych o przejeździe."))
        Screen.tap("Nadaj uprawnienie")
        // The retry asks for the permission again, and it is refused again.
        refuse()
        Screen.tap("Pomiń")
        assertEquals(R.id.language, destination(activity).currentDestination!!.id)
    }

    @Test
    fun startupErrorsLeadToTheirScreen() {
        Device.allowAll()
        // The debuggable flag triggers the security error; it is cleared right after, so it does
        // not affect the next start.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        start()
        assertTrue(Screen.texts().contains("Aplikacja nie może działać na tym urządzeniu ze względów bezpieczeństwa."))
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()

        // Without the WiFi system service, the device counts as unsupported.
        Shadow.extract<ShadowContextImpl>(app.baseContext).removeSystemService(Context.WIFI_SERVICE)
        start()
        assertTrue(Screen.texts().contains("To urządzenie nie jest obsługiwane."))
    }

    @Test
    fun foregroundServicePostsItsNotificationAndStops() {
        // The "start" action is sent through create and then startCommand with start id 1.
        val controller = Robolectric.buildService(
            pl.gov.mf.etoll.core.foregroundservice.ForegroundService::class.java, Intent("start")
        ).create().startCommand(0, 1)
        val service = shadowOf(controller.get())
        // The foreground notification goes to the "main" channel.
        assertEquals("main", service.lastForegroundNotification.channelId)
        // The "stop" action with start id 2 ends foreground mode and stops the service.
        controller.withIntent(Intent("stop")).startCommand(0, 2)
        assertTrue(service.isForegroundStopped)
        assertTrue(service.isStoppedBySelf)
    }
}
