/*
 * Static helpers over a Context, never instantiated: the default preferences, opening a url and
 * starting a new mail.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's small context helpers (Kotlin top-level functions) under the name the code uses. */
public final class c_2 {
   private c_2() {
   }

   /** The app-wide default preferences. */
   public static SharedPreferences k(Context context) {
      // The default file is named after the package, so every caller reads and writes the same
      // shared values.
      return PreferenceManager.getDefaultSharedPreferences(context);
   }

   /** Opens url in the browser (a VIEW intent); the third argument is false at every call and not read. */
   public static void a(Context context, String url, boolean unused) {
      // Uri.parse does not check the url; when no app can handle the intent, startActivity throws
      // ActivityNotFoundException.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
   }

   /** Opens the mail app on a new mail to email with subject and body; throws ActivityNotFoundException without one. */
   public static void i(Context context, String email, String subject, String body) {
      // A bare "mailto:" keeps the choice to mail apps, and the address travels in EXTRA_EMAIL as
      // a one-element array.
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
      intent.putExtra(Intent.EXTRA_TEXT, body);
      context.startActivity(intent);
   }
}
