/*
 * Gathers static helpers used across the app: locale wrapping, remote config access, file size
 * formatting and system-bar layout.
 */
package xd;

import android.content.Context;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.DecimalFormat;

import localization.LocaleWrapper;

/** Static helpers the app reaches under one merged name; each hands the work on. */
public final class t_2 {
   private t_2() {
   }

   /** The base context with the app's saved language applied. */
   public static Context C(Context base) {
      return LocaleWrapper.wrap(base);
   }

   /** The remote config. */
   public static FirebaseRemoteConfig q() {
      return FirebaseRemoteConfig.getInstance();
   }

   /** A file size as text, e.g. "1.5 MB"; "0" for an empty or unknown size. */
   public static String y(long size) {
      if (size <= 0) {
         return "0";
      }
      String[] units = {"B", "kB", "MB", "GB", "TB"};
      // group is how many times 1024 fits, capped at the last unit: 1536 gives a log ratio of
      // 1.06, so group 1 and 1.5, giving "1.5 kB"; 500 stays "500 B"; anything past 1024^4 stays
      // in TB.
      int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
      // The pattern keeps at most one decimal and groups thousands, with separators taken from the
      // default locale.
      return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, group)) + " " + units[group];
   }

   /** Whether the window's content is laid out to fit inside the system bars. */
   public static void G(Window window, boolean decorFitsSystemWindows) {
      WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
   }
}
