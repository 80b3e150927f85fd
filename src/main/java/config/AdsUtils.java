package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The remote switches, as MyService reads them. */
public final class AdsUtils {
    private AdsUtils() {
    }

    /** The remote config switch under key. */
    public static boolean isEnabled(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
