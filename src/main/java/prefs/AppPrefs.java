/*
 * Wraps the default shared preferences. putLong writes one value with apply, which returns before
 * the disk write while later reads in the same process already see the value.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** The app's preferences (the default shared preferences), as FileObserverWorker reads them. */
public final class AppPrefs {
    public final SharedPreferences sharedPreferences;

    public AppPrefs(Context context) {
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
