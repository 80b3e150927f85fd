/*
 * Maps double and single taps on a ZoomableImageView: a double tap cycles the zoom through three
 * levels around the tap point, and a confirmed single tap calls the click listener and reports
 * whether it hit the shown image.
 */
package app.gesture;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements GestureDetector.OnDoubleTapListener {

    public final ZoomableImageView target;
    public DoubleTapListener(final ZoomableImageView target) {
        this.target = target;
    }


    @Override
    public boolean onDoubleTap(final MotionEvent event) {
        // An ArrayIndexOutOfBoundsException from reading or setting the scale is swallowed, and
        // the double tap is still reported as handled.
        try {
            final float scale = target.getScale();
            final float x = event.getX();
            final float y = event.getY();

            // Step through mid, max and back to the initial scale
            if (scale < target.midScale) {
                // Example with midScale 2 and maxScale 3: scale 1 goes to 2, scale 2.5 goes to 3,
                // and scale 3 or more returns to initialScale.
                target.setScale(target.midScale, x, y, true);
            } else if (scale >= target.midScale && scale < target.maxScale) {
                target.setScale(target.maxScale, x, y, true);
            } else {
                target.setScale(target.initialScale, x, y, true);
            }
        } catch (final ArrayIndexOutOfBoundsException ignored) {
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(final MotionEvent event) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent event) {
        final View.OnClickListener listener = target.clickListener;
        if (listener != null) {
            listener.onClick(target.imageView);
        }
        final RectF rect = target.getDisplayRect();
        final float x = event.getX();
        final float y = event.getY();

        // Returns true only when the tap lands inside the display rect; a null rect gives false,
        // and the click listener has already run either way.
        if (rect != null) {
            if (rect.contains(x, y)) {
                return true;
            }
        }
        return false;
    }

}
