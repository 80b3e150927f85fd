/*
 * Reads and writes the chosen language in the preferences that PreferenceStore provides. Each get
 * builds a new store, and the alias methods let both naming styles reach the same key.
 * LocaleWrapper reads the code from here when it builds a localized context.
 */
package locale;

import android.content.Context;

import app.clicks.PreferenceStore;

/**
 * The app's chosen language: its code under "languageSelected" and its shown name under
 * "languageSelectedName", in the app's preferences.
 */
public final class LocaleStore extends PreferenceStore {
   public LocaleStore(Context context) {
      super(context);
   }

   public static LocaleStore get(Context context) {
      return new LocaleStore(context);
   }

   /** The saved language code, "en" until one is saved. */
   public String languageCode() {
      return preferences.getString("languageSelected", "en");
   }

   public void setLanguageCode(String code) {
      // apply writes to disk in the background, but SharedPreferences updates its in-memory copy
      // first, so a read right after already sees the new code.
      preferences.edit().putString("languageSelected", code).apply();
   }

   /** The saved language's name as it was shown when picked, "English" until one is saved. */
   public String languageName() {
      return preferences.getString("languageSelectedName", "English");
   }

   /** The same as {@link #languageCode()}, under the name other callers use. */
   public String getLanguage() {
      return languageCode();
   }

   /** The same as {@link #setLanguageCode(String)}, under the name other callers use. */
   public void setLanguage(String code) {
      setLanguageCode(code);
   }
}
