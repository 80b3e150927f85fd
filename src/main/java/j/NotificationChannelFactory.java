/*
 * Each call returns a new channel that takes effect only once it is registered with
 * NotificationManager, and the channel is known by its id, not its name.
 */
package j;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the "New Status Alert" channel the new-status notifications are posted on (API 26+). */
public final class NotificationChannelFactory {
    private NotificationChannelFactory() {
    }

    public static NotificationChannel create() {
        return new NotificationChannel("New Status Alert", "New status alerts", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
