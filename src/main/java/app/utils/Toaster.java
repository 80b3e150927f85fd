/*
 * A static helper, never instantiated, that joins label and detail with no separator, so label
 * must carry its own trailing space or colon.
 */
package app.utils;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast made of a label and a detail. */
public final class Toaster {
   private Toaster() {
   }

   public static void show(Context context, String label, String detail) {
      Toast.makeText(context, label + detail, Toast.LENGTH_SHORT).show();
   }
}
