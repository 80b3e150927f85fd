/*
 * Wraps one NotificationManagerCompat, resolved once per instance from the context; b posts
 * through it.
 */
package g0;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** androidx's NotificationManagerCompat under the app's name: b posts a notification. */
public final class j0_2 {
    private final NotificationManagerCompat manager;

    public j0_2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void b(int id, Notification notification) {
        // Posting under an id that is already shown updates that notification in place.
        manager.notify(id, notification);
    }
}
