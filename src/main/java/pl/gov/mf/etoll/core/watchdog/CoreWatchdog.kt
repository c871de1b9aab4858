/*
 * Registers one set of activity lifecycle callbacks on the application, which start and stop the
 * overlay service. Any activity starting stops the overlay. An activity stopping starts it when
 * the bubble setting is on and overlay permission is granted. An activity finally destroyed stops
 * it. Configuration changes are ignored, so a rotation does not flash the bubble. Calling start
 * again replaces the earlier callbacks.
 */
package pl.gov.mf.etoll.core.watchdog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import pl.gov.mf.etoll.storage.settings.Settings.SHOW_BUBBLE
import pl.gov.mf.etoll.storage.settings.SettingsStore

/**
 * Watches the app's screens: while the app is in the background the overlay service shows the app's bubble over other
 * apps (when the user keeps the bubble on and allowed drawing over them); back in the foreground the bubble goes. It follows every activity the
 * app shows, so that it keeps watching after the activity is recreated.
 */
class CoreWatchdog(private val settings: SettingsStore) {
    /**
     * The callbacks currently registered, kept so a later start can unregister them.
     */
    private var callbacks: Application.ActivityLifecycleCallbacks? = null

    fun start(context: Context, owner: LifecycleOwner, activity: Activity, overlay: Intent) {
        val app = context.applicationContext as Application
        // Without this step, each start would add another set and the overlay would be started and
        // stopped several times.
        callbacks?.let { app.unregisterActivityLifecycleCallbacks(it) }
        callbacks = object : Application.ActivityLifecycleCallbacks {
            // An activity starting means the app is visible, so the bubble goes.
            override fun onActivityStarted(activity: Activity) {
                app.stopService(overlay)
            }

            override fun onActivityStopped(activity: Activity) {
                // Both conditions are read on every stop, so a change to the setting or the
                // permission takes effect at the next stop.
                val bubble = settings.readBoolean(SHOW_BUBBLE) && Settings.canDrawOverlays(app)
                // A stop caused by a configuration change is followed at once by the activity
                // starting again, so the bubble is not shown for it.
                if (!activity.isChangingConfigurations && bubble) app.startService(overlay)
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Rotation destroys the activity too; only a real destroy stops the overlay.
                if (!activity.isChangingConfigurations) app.stopService(overlay)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        }.also { app.registerActivityLifecycleCallbacks(it) }
    }
}
