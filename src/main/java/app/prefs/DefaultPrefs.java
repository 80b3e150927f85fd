/*
 * Holds the app's default SharedPreferences, looked up once from the given context at
 * construction; reads and writes go through the preferences field.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class DefaultPrefs {

    public final SharedPreferences preferences;

    public DefaultPrefs(Context appContext) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        this.preferences = defaultSharedPreferences;
    }
}
