package pl.gov.mf.etoll.core.watchdog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the app's screen: while it is in the background the overlay service shows the app's bubble over other
 * apps (when the user allowed drawing over them); back in the foreground the bubble goes.
 */
class CoreWatchdog {
    private var observer: DefaultLifecycleObserver? = null

    fun start(context: Context, owner: LifecycleOwner, activity: Activity, overlay: Intent) {
        observer?.let { owner.lifecycle.removeObserver(it) }
        val app = context.applicationContext
        observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                app.stopService(overlay)
            }

            override fun onStop(owner: LifecycleOwner) {
                if (!activity.isChangingConfigurations && Settings.canDrawOverlays(app)) app.startService(overlay)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                app.stopService(overlay)
                owner.lifecycle.removeObserver(this)
            }
        }.also { owner.lifecycle.addObserver(it) }
    }
}
