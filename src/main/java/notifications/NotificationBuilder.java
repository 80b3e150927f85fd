/*
 * Collects notification settings in fields and a plain Notification, and copies them into a
 * NotificationCompat.Builder only inside build. Callers set the icon and defaults directly on
 * notification. setFlag toggles bits in notification.flags. build turns only the only-alert-once,
 * auto-cancel and ongoing bits into builder options.
 */
package notifications;

import android.app.Notification;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * A notification being put together on a channel, as androidx's NotificationCompat.Builder under
 * the names FileObserverWorker uses: notification holds the icon, defaults and flags; build() (also
 * a()) makes it with NotificationCompat.Builder.
 */
public final class NotificationBuilder {
    private final Context context;
    private CharSequence contentTitle;
    private Uri sound;

    public final Notification notification = new Notification();
    public CharSequence contentText;
    public int priority;
    public String channelId;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text as the builder keeps it: at most 5120 characters. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        // For example, a 6000-character title is cut to its first 5120 characters; null and
        // shorter text pass through unchanged.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        // Only the title is trimmed; contentText is a public field that reaches the builder as
        // set.
        this.contentTitle = limitCharSequenceLength(title);
        return this;
    }

    public NotificationBuilder setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public void setFlag(int flag, boolean on) {
        if (on) {
            // Each call changes only the given bit, so setting FLAG_AUTO_CANCEL on and then off
            // leaves every other flag as it was.
            notification.flags |= flag;
        } else {
            notification.flags &= ~flag;
        }
    }

    public Notification build() {
        // A new compat builder is made on each call, so build can run again after changes, and
        // each call yields a separate Notification.
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setDefaults(notification.defaults)
                .setSound(sound)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .build();
    }

    /** build(), as app.service.NewStatusObserver calls it. */
    public Notification a() {
        return build();
    }
}
