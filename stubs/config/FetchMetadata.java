// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): the fetch status
// kept in preferences.
package config;

import android.content.SharedPreferences;

public final class FetchMetadata {
    public final Object lock = new Object();
    public final SharedPreferences preferences;

    public FetchMetadata(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** A fetch throttled by the server. */
    public void recordSpecialFailure() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 2).apply();
        }
    }

    /** A fetch that failed. */
    public void recordFailure() {
        synchronized (lock) {
            preferences.edit().putInt("last_fetch_status", 1).apply();
        }
    }
}
