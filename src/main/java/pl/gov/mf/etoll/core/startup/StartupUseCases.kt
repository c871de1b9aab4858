/*
 * Startup checks and the use-case holders that carry their dependencies. SecurityValidator defers
 * its check into a Single, so it runs only when subscribed. WifiService reports whether the device
 * offers a wifi system service at all.
 */
package pl.gov.mf.etoll.core.startup

import android.content.Context
import android.content.pm.ApplicationInfo
import io.reactivex.Single
import pl.gov.mf.etoll.networking.SystemsRepository

/** Loads the systems' configuration. */
class LoadSystemsUseCase(val repository: SystemsRepository)

/** Checks that the app runs as released: it emits false for a debuggable build unless that is allowed. */
class SecurityValidator(private val context: Context) {
    /**
     * fromCallable runs the body on each subscription; a thrown exception reaches the subscriber
     * as onError.
     */
    fun validate(allowDebuggable: Boolean): Single<Boolean> = Single.fromCallable {
        // the app's own package must be readable; when it is not, the check fails with an error
        context.packageManager.getPackageInfo(context.packageName, 0)
        // Infix and binds tighter than ==, so this tests (flags and FLAG_DEBUGGABLE) == 0.
        // Example: with allowDebuggable false on a debuggable build, the result is false.
        allowDebuggable || context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0
    }
}

class ValidateSecuritySanityUseCase(val validator: SecurityValidator)

/** The device's wifi service, which the app needs to tell its location. */
class WifiService(private val context: Context) {
    /**
     * A null service means the device has no wifi.
     */
    fun isAvailable(): Boolean = context.applicationContext.getSystemService(Context.WIFI_SERVICE) != null
}

class CheckWifiServiceAvailableUseCase(val wifiService: WifiService)
