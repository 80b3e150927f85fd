/*
 * Masks the configuration's uiMode down to its night bits and compares them with
 * UI_MODE_NIGHT_YES.
 */
package theme;

import android.content.Context;
import android.content.res.Configuration;

/** Theme helpers. */
public final class ThemeUtils {
   private ThemeUtils() {
   }

   /** Whether the context's configuration is in night (dark) mode. */
   public static boolean isDarkMode(Context context) {
      int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
      // UNDEFINED and NO both give false, so an unset night mode counts as light.
      return nightMode == Configuration.UI_MODE_NIGHT_YES;
   }
}
