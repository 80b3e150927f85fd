package statussaver.statusdownloader.videodownloader;

import androidx.startup.InitializationProvider;
import org.robolectric.Robolectric;

/**
 * The host's part of a start, which a phone does before the app and Robolectric does not. The start
 * command and the tests go through it.
 */
public final class Host {
    private Host() {
    }

    /**
     * Installs the manifest's start-up provider as Android does when the process starts: its
     * initializers (WorkManager, ProcessLifecycleOwner, BillingInitializer) run from the manifest's
     * meta-data; one the app already ran on first use is not run twice.
     */
    public static void installProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "statussaver.statusdownloader.videodownloader.androidx-startup");
    }
}
