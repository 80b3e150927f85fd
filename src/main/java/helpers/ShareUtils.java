/*
 * Wraps the text in a plain-text SEND intent and shows it through a chooser titled with the
 * share_via string.
 */
package helpers;

import android.content.Context;
import android.content.Intent;

import statussaver.statusdownloader.videodownloader.R;

/** Sharing from the app's screens. */
public final class ShareUtils {
   private ShareUtils() {
   }

   /** Opens the share sheet on text (a plain-text SEND). */
   public static void shareText(Context context, String text) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, text);
      // The chooser asks the user to pick an app each time instead of using a remembered default.
      context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_via)));
   }
}
