/*
 * Static helpers: u answers from the SDK level alone. getAdConfig reads the stored language from
 * LocaleStore into an immutable pair, which callers read through first and second.
 */
package jb;

import android.content.Context;

import locale.LocaleStore;

/** Static helpers over a context that the app reaches under one merged name. */
public final class ContextUtils {
   private ContextUtils() {
   }

   /** Whether the platform asks for the notification permission (API 33 and up). */
   public static boolean u() {
      // API 33 is Android 13, where POST_NOTIFICATIONS became a runtime permission.
      return android.os.Build.VERSION.SDK_INT >= 33;
   }

   /** The saved language: its code first, its shown name second. */
   public static SelectedLanguage getAdConfig(Context context) {
      LocaleStore store = LocaleStore.get(context);
      // Both values are read at call time, so a later language change needs a new call.
      return new SelectedLanguage(store.languageCode(), store.languageName());
   }

   /** A language code with the name it was shown under. */
   public static final class SelectedLanguage {
      private final String code;
      private final String name;

      public SelectedLanguage(String code, String name) {
         this.code = code;
         this.name = name;
      }

      public String first() {
         return code;
      }

      public String second() {
         return name;
      }
   }
}
