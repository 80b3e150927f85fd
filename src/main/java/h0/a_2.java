/*
 * Static, non-instantiable pass-through to ContextCompat.getDrawable, which picks the right
 * platform call for the running API level.
 */
package h0;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** androidx ContextCompat's drawable lookup under the app's name. */
public final class a_2 {
   private a_2() {
   }

   /** The drawable of resource {@code id} in the context's theme. */
   public static Drawable b(Context context, int id) {
      return ContextCompat.getDrawable(context, id);
   }
}
