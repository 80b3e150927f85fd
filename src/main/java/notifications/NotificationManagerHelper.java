/*
 * Posts a notification under an id through the compat manager obtained once in the constructor;
 * posting again with the same id replaces the notification already shown.
 */
package notifications;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** Posts notifications through androidx's NotificationManagerCompat. */
public final class NotificationManagerHelper {
    private final NotificationManagerCompat manager;

    public NotificationManagerHelper(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
