/*
 * On every process start, the application class creates the app's single low-importance
 * notification channel. It is named with the app's name string, and channelId hands out its id so
 * notifications are posted into it.
 */
package pl.gov.mf.etoll.core.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import pl.gov.mf.etoll.R;
import pl.gov.mf.etoll.app.BaseApplication;

/** The application class named in the manifest; it creates the notification channel the app posts in. */
public class NkspoApplication extends BaseApplication {
    /**
     * The id the channel is created with and the one channelId returns; both must stay the same
     * for posts to land in this channel.
     */
    private static final String CHANNEL_ID = "main";

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26; older devices post without one.
        if (Build.VERSION.SDK_INT >= 26) {
            // Creating a channel whose id already exists makes no second channel, so repeating
            // this on every start leaves one.
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
    }

    public String channelId() {
        return CHANNEL_ID;
    }
}
