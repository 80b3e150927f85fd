/*
 * Moves a ZoomableImageView from startScale toward endScale about a fixed focus point, once per
 * animation frame, until eased progress reaches 1.
 */
package app.gesture;

import util.MathUtils;

public final class ZoomAnimation implements Runnable {

    public final ZoomableImageView target;
    public final float focusX, focusY, startScale, endScale;
    public final long startTime;

    public ZoomAnimation(final ZoomableImageView target, final float startScale, final float endScale, final float focusX, final float focusY) {
        this.target = target;
        this.focusX = focusX;
        this.focusY = focusY;
        this.startTime = System.currentTimeMillis();
        this.startScale = startScale;
        this.endScale = endScale;
    }

    @Override
    public void run() {
        float t = (System.currentTimeMillis() - startTime) * 1f;
        // Progress is elapsed time over zoomDurationMs, capped at 1; example: 100 ms into a 200 ms
        // zoom gives 0.5 before easing.
        t = Math.min(1f, t / target.zoomDurationMs);
        t = target.interpolator.getInterpolation(t);
        final float scale = MathUtils.interpolate(endScale, startScale, t, startScale);
        // zoomAt is given the ratio of the wanted scale to the current one, the relative factor
        // that moves the current scale to it.
        target.zoomController.zoomAt(
                scale / target.getScale(),
                focusX,
                focusY
        );
        if (t < 1f) {
            target.imageView.postOnAnimation(this);
        }
    }

}
