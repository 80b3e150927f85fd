/*
 * Each call builds a new LocaleStore for the given context, so callers share no instance but all
 * read the same stored values.
 */
package prefs;

import android.content.Context;

import locale.LocaleStore;

/** Where the screens get the app's preferences from a context. */
public final class ContextUtils {
   private ContextUtils() {
   }

   /** The app's preferences, with the saved language. */
   public static LocaleStore prefs(Context context) {
      return LocaleStore.get(context);
   }
}
