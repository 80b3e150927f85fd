/*
 * of wraps the default shared preferences, and putInt takes the value before the key, the reverse
 * of SharedPreferences.Editor.
 */
package keys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default shared preferences, with a writer for counters. */
public final class KeyHelper {
   public final SharedPreferences sharedPreferences;

   private KeyHelper(Context context) {
      this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
   }

   public static KeyHelper of(Context context) {
      return new KeyHelper(context);
   }

   /** Stores value under key. */
   public void putInt(int value, String key) {
      // apply writes to disk in the background, but the new value can be read from memory at once.
      sharedPreferences.edit().putInt(key, value).apply();
   }
}
