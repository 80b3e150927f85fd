// Stand-in for PhotoView's fling runnable (PhotoView is not served): moves a zoomed image along an
// OverScroller's fling, one step per animation frame.
package fling;

import android.content.Context;
import android.widget.OverScroller;

import app.gesture.ZoomableImageView;

public final class FlingRunnable implements Runnable {
    public final ZoomableImageView target;
    public final OverScroller scroller;
    public int currentX;
    public int currentY;

    public FlingRunnable(ZoomableImageView target, Context context) {
        this.target = target;
        this.scroller = new OverScroller(context);
    }

    @Override
    public void run() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            return;
        }
        int newX = scroller.getCurrX();
        int newY = scroller.getCurrY();
        target.supportMatrix.postTranslate(currentX - newX, currentY - newY);
        target.applyMatrix();
        currentX = newX;
        currentY = newY;
        target.imageView.postOnAnimation(this);
    }
}
