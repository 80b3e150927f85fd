/*
 * Two pass-through checks: the premium flag from ads.AdsUtils and a remote config boolean.
 */
package y8;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** App helpers around ads and their remote switches. */
public final class AdsUtils {
    private AdsUtils() {
    }

    /** Whether the user is subscribed (the flag billing keeps in the default preferences). */
    public static boolean e(android.content.Context context) {
        return ads.AdsUtils.isPremium(context);
    }

    /** The remote config switch under key. */
    public static boolean getFirebaseRemoteConfigBoolean(String key) {
        // FirebaseRemoteConfig gives false for a key with no fetched or default value, so an
        // unknown key reads as off.
        return FirebaseRemoteConfig.getInstance().getBoolean(key);
    }
}
