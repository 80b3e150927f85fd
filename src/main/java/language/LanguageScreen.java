/*
 * Starts the language-choosing activity from another screen, passing the current choice and the
 * first-run flag in intent extras.
 */
package language;

import android.app.Activity;
import android.content.Intent;

import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;

/** Opens the language screen. */
public final class LanguageScreen {
   private LanguageScreen() {
   }

   /**
    * Opens the onboarding language screen with the saved language preselected; isFirstStart tells
    * it whether this is the first run.
    */
   public static void openOnboarding(Activity activity, String languageCode, String languageName, boolean isFirstStart) {
      Intent intent = new Intent(activity, LanguageChooseActivity.class);
      // The activity finds these values only under these exact keys, so renaming a key here loses
      // that value there.
      intent.putExtra("lastSelectedLang", languageCode);
      intent.putExtra("lastSelectedLangName", languageName);
      intent.putExtra("isFirstStart", isFirstStart);
      activity.startActivity(intent);
   }
}
