/*
 * Gives the app one holder of the default SharedPreferences, the same file BillingManager writes
 * its subscribed flag to through PreferenceManager.
 */
package app.clicks;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's default shared preferences, read and written through {@code preferences} (for example
 * the widget flags "directChatWidgetAdded", "GalleryWidgetAdded", "AppLauncherWidgetAdded").
 */
public class PreferenceStore {
   public final SharedPreferences preferences;

   public PreferenceStore(Context context) {
      // Looked up once at construction; later writes made anywhere in the process show through
      // this object.
      this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
   }
}
