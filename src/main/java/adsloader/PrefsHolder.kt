/*
 * Wraps the default SharedPreferences with small typed writers and a count reader. Each write
 * calls apply, which updates memory at once and saves to disk asynchronously without reporting
 * failure.
 */
package adsloader

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** The app's preferences: the default shared preferences, with the counters kept in them. */
class PrefsHolder(context: Context) {
    @JvmField
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The count stored under [key], or [default] when none is stored. */
    fun readCount(default: Int, key: String): Int = prefs.getInt(key, default)

    fun writeCount(value: Int, key: String) {
        prefs.edit().putInt(key, value).apply()
    }

    /**
     * Keys are plain strings, so reading with readCount a key that putBoolean wrote makes getInt
     * throw ClassCastException.
     */
    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
