package pl.gov.mf.etoll

import android.Manifest
import android.app.Application
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** The device's answers to the app's prompts, set before the app asks. */
object Device {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /** The user has exempted the app from battery optimisation and granted the location. */
    @JvmStatic
    fun allowAll() {
        exemptFromBatteryOptimization(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @JvmStatic
    fun exemptFromBatteryOptimization(exempt: Boolean) {
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, exempt)
    }
}
