// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): there is no server here, so
// a fetch completes at once with no values and every key reads as Firebase's static default, unless a
// run sets the number its server would serve for a key (serverLongs).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** Firebase's value for a key that has none. */
    public static final String DEFAULT_VALUE_FOR_STRING = "";
    public static final long DEFAULT_VALUE_FOR_LONG = 0L;
    public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;
    /** The source of a value no server and no in-app default gave. */
    public static final int VALUE_SOURCE_STATIC = 0;

    private static FirebaseRemoteConfig instance;

    /** The numbers a run's server serves, by key; none unless a run sets them. */
    public static final Map<String, Long> serverLongs = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Completes at once; nothing was activated, so the result is false. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Every key has only its static value here. */
    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue() {
            @Override
            public boolean asBoolean() {
                return DEFAULT_VALUE_FOR_BOOLEAN;
            }

            @Override
            public int getSource() {
                return VALUE_SOURCE_STATIC;
            }
        };
    }

    public boolean getBoolean(String key) {
        // Ignores the key and serverLongs; Firebase returns the active or in-app default value
        // first.
        return DEFAULT_VALUE_FOR_BOOLEAN;
    }

    public long getLong(String key) {
        // Only serverLongs changes this result; Firebase also falls back to in-app defaults before
        // 0.
        return serverLongs.getOrDefault(key, DEFAULT_VALUE_FOR_LONG);
    }

    public String getString(String key) {
        return DEFAULT_VALUE_FOR_STRING;
    }
}
