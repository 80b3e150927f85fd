/*
 * Feeds every touch event to a GestureDetector whose listener is given this object, so that the
 * listener can read controls and read or set direction. Returning true claims every event for the
 * view.
 */
package touch;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.gesture.ExtendedGestureListener;

/**
 * The touch listener over a player: taps, double taps and swipes go to ExtendedGestureListener,
 * which acts on controls. A swipe keeps the direction it was classified as until the finger lifts.
 */
public final class GestureConfig implements View.OnTouchListener {
   public ControlsRef controls;
   public SwipeDirection direction = SwipeDirection.NONE;
   public final GestureDetector detector;

   public GestureConfig(Context context, ControlsRef controls) {
      this.controls = controls;
      this.detector = new GestureDetector(context, new ExtendedGestureListener(this, 1));
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // The detector sees the up or cancel event before direction is reset, so the listener's last
      // callback of a swipe still finds the direction it set.
      detector.onTouchEvent(event);
      int action = event.getActionMasked();
      if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
         direction = SwipeDirection.NONE;
      }
      // True for every event, so the view's own onTouchEvent never runs for touches on it.
      return true;
   }
}
