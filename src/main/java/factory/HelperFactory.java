/*
 * Builds a new AppPrefs over the context on every call; no instance is kept.
 */
package factory;

import android.content.Context;

import prefs.AppPrefs;

/** Where FileObserverWorker gets the app's preferences. */
public final class HelperFactory {
    private HelperFactory() {
    }

    public static AppPrefs getPreferences(Context context) {
        return new AppPrefs(context);
    }
}
