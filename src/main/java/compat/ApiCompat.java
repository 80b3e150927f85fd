/*
 * Both calls need newer platform APIs, so callers must guard them by version:
 * RECEIVER_NOT_EXPORTED exists from API 33, and NotificationChannel exists from API 26.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** Platform calls MyService makes on newer releases: its receiver and its foreground channel. */
public final class ApiCompat {
    private ApiCompat() {
    }

    /** Registers a receiver for the app's own broadcasts (API 33+ wants the export flag). */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // With RECEIVER_NOT_EXPORTED, broadcasts sent by other apps are not delivered to this
        // receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    /** The quiet "Status Notification" channel of the service's ongoing notification (API 26+). */
    public static NotificationChannel createChannel() {
        // The channel is only built here; it takes effect once it is passed to
        // NotificationManager.createNotificationChannel.
        return new NotificationChannel("Status Notification", "Status service", NotificationManager.IMPORTANCE_LOW);
    }
}
