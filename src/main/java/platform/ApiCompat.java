package platform;

import compat.ChannelSetup;

/** The step before a notification channel is built, as FileObserverWorker names it (ChannelSetup). */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static void prepareChannel() {
        ChannelSetup.prepare();
    }
}
