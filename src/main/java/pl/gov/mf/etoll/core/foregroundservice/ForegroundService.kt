/*
 * Runs an unbound service that enters the foreground with a notification as soon as it is created,
 * then uses each start intent's action to decide whether to stay sticky, or to stop itself and
 * remove the notification.
 */
package pl.gov.mf.etoll.core.foregroundservice

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import pl.gov.mf.etoll.core.app.NkspoApplication
import shared.NotificationBuilder
import shared.NotificationType

class ForegroundService : Service() {
    /**
     * Assigned in onCreate before startForeground uses it, so it must not be read before the
     * service is created.
     */
    lateinit var notifications: NotificationBuilder

    override fun onCreate() {
        super.onCreate()
        notifications = (application as NkspoApplication).component().notificationBuilder()

        startForeground(121,
            notifications.buildNotification(
                NotificationType.FOREGROUND,
                (application as NkspoApplication).channelId()
            )
        )
    }

    /**
     * Returning null means clients cannot bind to this service.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The message is built but not passed anywhere.
        "RECEIVED INTENT: " + (intent ?: "")

        // A null intent or null action gives START_NOT_STICKY, and any action other than "start"
        // or "stop" throws.
        return if (intent == null) {
            START_NOT_STICKY
        } else {
            when (intent.action) {
                null -> START_NOT_STICKY
                "start" -> START_STICKY
                "stop" -> {
                    // STOP_FOREGROUND_REMOVE only exists from API 24, so older devices use the
                    // boolean overload to remove the notification.
                    if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE) else stopForeground(true)
                    stopSelf()
                    START_NOT_STICKY
                }
                else -> throw IllegalStateException("Service was called in wrong way")
            }
        }
    }
}
