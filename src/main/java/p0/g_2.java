/*
 * Lets a window's content extend into the cutout on the short edges. The change shows only once
 * these params are applied to the window, and callers must check for API 28 or above.
 */
package p0;

import android.view.WindowManager;

/** A window helper of API 28 under the app's name: u lets the window draw into the display cutout. */
public final class g_2 {
   private g_2() {
   }

   public static void u(WindowManager.LayoutParams attributes) {
      attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
   }
}
