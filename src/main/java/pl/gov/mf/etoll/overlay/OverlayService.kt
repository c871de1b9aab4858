/*
 * Adds a text bubble with the app's name to the window manager when the service is created and
 * removes it when the service is destroyed; a tap on the bubble starts MainActivity. bubble holds
 * the added view, so onDestroy removes exactly that view and does nothing if none was added.
 */
package pl.gov.mf.etoll.overlay

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity

/** Shows the app's bubble over other apps while it runs; a tap on the bubble brings the app back. */
class OverlayService : Service() {
    private var bubble: View? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val view = TextView(this).apply {
            text = getString(R.string.app_name)
            setBackgroundResource(R.color.primary_blue)
            setTextColor(0xFFFFFFFF.toInt())
            // The padding values are pixels, not dp.
            setPadding(24, 16, 24, 16)
            setOnClickListener {
                // A service has no task of its own, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                startActivity(Intent(this@OverlayService, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        ).apply { gravity = Gravity.TOP or Gravity.END }
        getSystemService(WindowManager::class.java).addView(view, params)
        bubble = view
    }

    override fun onDestroy() {
        bubble?.let { getSystemService(WindowManager::class.java).removeView(it) }
        bubble = null
        super.onDestroy()
    }
}
