package s7;

import compat.ChannelSetup;

/** The step before a notification channel is built, as NewStatusObserver names it (ChannelSetup). */
public final class ChannelSupport {
    private ChannelSupport() {
    }

    public static void prepare() {
        ChannelSetup.prepare();
    }
}
