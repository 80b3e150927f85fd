/*
 * Reads the layout direction from the current configuration on each call, so the answer follows a
 * locale change once the context's resources are updated.
 */
package helpers;

import android.content.Context;
import android.view.View;

/** Device and layout facts the views ask for. */
public final class DeviceUtils {
   private DeviceUtils() {
   }

   /**
    * Whether the screens are laid out left to right (false for Arabic, Urdu, Persian...).
    * SmartViewPager lays its pages out in reverse when this is false, which is what a right-to-left
    * language needs (a page's tab and its child then match in either direction).
    */
   public static boolean isLtrLayout(Context context) {
      // A right-to-left configuration gives LAYOUT_DIRECTION_RTL, and so the method returns false.
      return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
   }
}
