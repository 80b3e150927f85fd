/*
 * Gives every scroll the pager starts one fixed 400 ms duration on a decelerating curve, whatever
 * duration the caller asks for.
 */
package statussaver.statusdownloader.videodownloader.utils;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

/** The pagers' scroller: every page change scrolls over the same, slower duration. */
public final class MyScroller extends Scroller {
   /** How long a page change takes, in milliseconds. */
   public static final int DURATION_MILLIS = 400;

   public MyScroller(Context context) {
      super(context, new DecelerateInterpolator());
   }

   @Override
   public void startScroll(int startX, int startY, int dx, int dy) {
      // Without this override, calls that give no duration would use the Scroller's default one.
      super.startScroll(startX, startY, dx, dy, DURATION_MILLIS);
   }

   @Override
   public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // The passed duration is replaced as well, so both overloads end in the same 400 ms scroll.
      super.startScroll(startX, startY, dx, dy, DURATION_MILLIS);
   }
}
