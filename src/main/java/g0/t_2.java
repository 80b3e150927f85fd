/*
 * Callers fill the public fields and call the setters, then a() copies everything into a fresh
 * NotificationCompat.Builder. Nothing reaches the builder before a(), so the order of the earlier
 * calls does not matter. The Notification in s only holds the icon, defaults and flags; a() reads
 * from it but returns a different Notification.
 */
package g0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * A notification being put together on a channel, as androidx's NotificationCompat.Builder under
 * the app's names: s holds the icon, defaults and flags, g the tap intent, j the priority, p the
 * visibility, f the text and o the colour; c sets the title, f(uri) the sound, d(flag, on) a flag,
 * and a() builds it with NotificationCompat.Builder.
 */
public final class t_2 {
    private final Context context;
    private final String channelId;
    private CharSequence title;
    private Uri sound;

    public final Notification s = new Notification();
    public PendingIntent g;
    public int j;
    public int p;
    public CharSequence f;
    public int o;

    public t_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** The text as the builder keeps it: at most 5120 characters. */
    public static CharSequence b(CharSequence text) {
        // Example: a 6000-character text becomes its first 5120 characters, while null passes
        // through unchanged.
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    /**
     * Unlike the title, the public text field f is stored as given unless the caller passes it
     * through b first.
     */
    public void c(CharSequence title) {
        this.title = b(title);
    }

    public void f(Uri sound) {
        this.sound = sound;
    }

    /**
     * Example: d(FLAG_AUTO_CANCEL, true) sets that bit in s.flags and d(FLAG_AUTO_CANCEL, false)
     * clears it; the other bits keep their values.
     */
    public void d(int flag, boolean on) {
        if (on) {
            s.flags |= flag;
        } else {
            s.flags &= ~flag;
        }
    }

    public Notification a() {
        // Only the only-alert-once, auto-cancel and ongoing bits of s.flags reach the builder, so
        // other flags set through d are not carried over.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(title)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(j)
                .setVisibility(p)
                .setColor(o)
                .setDefaults(s.defaults)
                .setSound(sound)
                .setOnlyAlertOnce((s.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setOngoing((s.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        return builder.build();
    }
}
