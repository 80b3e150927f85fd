/*
 * Reads the active values of the FirebaseRemoteConfig singleton; a key with no value gives the
 * static defaults, false and 0.
 */
package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** The remote config values the app reads: its switches and the media interstitials' spacing. */
public final class AdsUtils {
    private AdsUtils() {
    }

    /** The remote config switch under key. */
    public static boolean isEnabled(String key) {
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }

    /** How many media opens lie between two media interstitials (remote config "show_media_inter_count"). */
    public static Integer getShowInterCount() {
        // The long is cast to int, so a value beyond Int range wraps.
        return Integer.valueOf((int) FirebaseRemoteConfig.getInstance().getLong("show_media_inter_count"));
    }
}
