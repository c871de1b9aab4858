/*
 * Puts the Robolectric device and the app's stored settings into the state a test needs, then
 * starts or restarts MainActivity. allowAll sets the battery-optimisation exemption and the
 * location grants through shadows. returningUser builds on allowAll by writing the settings a
 * finished first run leaves behind. start and restart launch MainActivity through an
 * ActivityController and call Screen.idle before handing the controller back, so callers can tap
 * straight away.
 */
package pl.gov.mf.etoll

import android.Manifest
import android.app.Application
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pl.gov.mf.etoll.app.BaseApplication
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.storage.settings.Settings

/** The device's answers to the app's prompts, set before the app asks. */
object Device {
    /**
     * A getter, so every call fetches the application of the test now running rather than keeping
     * one from an earlier test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The user has exempted the app from battery optimisation and granted the location. */
    @JvmStatic
    fun allowAll() {
        exemptFromBatteryOptimization(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /** Closes the app and starts it again from MainActivity with what it has stored, as a user reopening it. */
    @JvmStatic
    fun restart(app: ActivityController<MainActivity>): ActivityController<MainActivity> {
        // The given activity is closed before BaseApplication.onCreate runs again on the same
        // application instance, so the new MainActivity starts over whatever settings are already
        // stored. The parameter shadows the app property, hence this.app.
        app.close()
        (this.app as BaseApplication).onCreate()
        return start()
    }

    /** A returning user: all allowed, the first run done in Polish, signed in with [businessNumber] when one is given. */
    @JvmStatic
    fun returningUser(businessNumber: String? = null) {
        allowAll()
        with((app as BaseApplication).appComponent.settings) {
            // Each of these flags is written as true, marking the matching first-run step as
            // already done.
            listOf(Settings.REGULATIONS_ACCEPTED, Settings.REGISTERED, Settings.SKIP_DRIVER_WARNING, Settings.OVERLAY_INFO_SHOWN).forEach { write(it, true) }
            write(Settings.SELECTED_LANGUAGE, "pl")
            // With a null businessNumber nothing is written here, so any number already stored
            // stays.
            businessNumber?.let { write(Settings.BUSINESS_NUMBER, it) }
        }
    }

    /** Starts the app from MainActivity, as a user opening it. */
    @JvmStatic
    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup().also { Screen.idle() }

    /** A [returningUser] with [businessNumber] opens the app. */
    @JvmStatic
    fun startReturningUser(businessNumber: String? = null): ActivityController<MainActivity> {
        returningUser(businessNumber)
        return start()
    }

    @JvmStatic
    fun exemptFromBatteryOptimization(exempt: Boolean) {
        // The exemption is set on Robolectric's PowerManager shadow for this package; allowAll
        // passes true.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
    }
}
