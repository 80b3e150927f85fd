/*
 * Static helpers: getPreferences builds a new LocaleStore on each call, and isAndroid13OrAbove
 * compares the running SDK level with 33, so it is true on API 34 and false on API 32.
 */
package platform;

import android.content.Context;

import locale.LocaleStore;

/** Context helpers; {@code getPreferences} gives the app's language store. */
public final class ContextUtils {
   private ContextUtils() {
   }

   public static LocaleStore getPreferences(Context context) {
      return LocaleStore.get(context);
   }

   /** Whether the device runs Android 13 (API 33) or later, where media reads need READ_MEDIA_*. */
   public static boolean isAndroid13OrAbove() {
      return android.os.Build.VERSION.SDK_INT >= 33;
   }
}
