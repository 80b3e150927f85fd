/*
 * A do-nothing hook: prepare has no effect, however often it is called.
 */
package compat;

/**
 * The step the notification code takes before it builds a channel (API 26+). The platform here
 * needs nothing set up first, so it does nothing.
 */
public final class ChannelSetup {
    private ChannelSetup() {
    }

    public static void prepare() {
    }
}
