/*
 * Static pass-through to ContextCompat.getColor; the result is a packed ARGB colour, not a
 * resource id.
 */
package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat's colour lookup under the app's name. */
public final class b_2 {
   private b_2() {
   }

   /** The colour of resource {@code id} in the context's theme. */
   public static int a(Context context, int id) {
      return ContextCompat.getColor(context, id);
   }
}
