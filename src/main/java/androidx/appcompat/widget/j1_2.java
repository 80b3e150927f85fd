/*
 * Starts the given service in the foreground with notification id 1001 through ServiceCompat,
 * which passes the service type only on releases that accept one.
 */
package androidx.appcompat.widget;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

import androidx.core.app.ServiceCompat;

/**
 * MyService's start in the foreground on newer releases, under the app's name: notification 1001,
 * as a data-sync service (the type its manifest entry declares).
 */
public final class j1_2 {
    private j1_2() {
    }

    public static void t(Service service, Notification notification) {
        // A later call with the same id 1001 replaces the notification shown rather than adding a
        // second one.
        ServiceCompat.startForeground(service, 1001, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
