/*
 * Static helper that builds a new PreferenceStore over the given context on every call; nothing is
 * cached.
 */
package extensions;

import android.content.Context;

import app.clicks.PreferenceStore;

/** Context helpers; {@code preferenceStore} gives the app's preferences. */
public final class ContextUtils {
   private ContextUtils() {
   }

   public static PreferenceStore preferenceStore(Context context) {
      return new PreferenceStore(context);
   }
}
