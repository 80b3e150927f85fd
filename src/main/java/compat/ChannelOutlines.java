/*
 * The steps must run in this order: createChannel, then setupChannel and completeChannel, then
 * registration with NotificationManager. The platform ignores light and vibration changes made
 * after a channel is registered.
 */
package compat;

import android.app.NotificationChannel;

/**
 * The steps FileObserverWorker takes to build its channel "1001" (API 26+): made with the
 * importance asked for, then lights and vibration turned on.
 */
public final class ChannelOutlines {
    private ChannelOutlines() {
    }

    public static NotificationChannel createChannel(int importance) {
        return new NotificationChannel("1001", "Status watcher", importance);
    }

    public static void setupChannel(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void completeChannel(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
