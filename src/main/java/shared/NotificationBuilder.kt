/*
 * Builds notifications by NotificationType for a given channel. The one kind, FOREGROUND, is an
 * ongoing notice with the app's name, translated text, and a tap that opens MainActivity.
 */
package shared

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import pl.gov.mf.etoll.R
import pl.gov.mf.etoll.front.MainActivity
import pl.gov.mf.etoll.translations.TranslationKeys
import pl.gov.mf.etoll.translations.Translator

/** Builds the app's notifications; a tap opens the app. */
class NotificationBuilder(private val context: Context, private val translator: Translator) {
    /**
     * The when covers every enum value, so a new NotificationType will not compile until it gets a
     * branch here.
     */
    fun buildNotification(type: NotificationType, channelId: String): Notification = when (type) {
        // Ongoing keeps the user from swiping it away; the tap intent uses request code 0 and is
        // immutable.
        NotificationType.FOREGROUND -> NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(translator.translate(TranslationKeys.FOREGROUND_SERVICE_CONTENT))
            .setOngoing(true)
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE
                )
            )
            .build()
    }
}
