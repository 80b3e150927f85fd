/*
 * Applies relative zoom about a point to the target's support matrix.
 */
package app.gesture;

public final class ZoomController {

    public final ZoomableImageView target;

    public ZoomController(final ZoomableImageView target) {
        this.target = target;
    }

    public void zoomAt(final float factor, final float x, final float y) {
        final float currentScale = target.getScale();
        // At or above maxScale only zooming out is applied; example: with maxScale 3 at scale 3,
        // factor 1.1 is dropped and 0.9 is applied.
        if (currentScale < target.maxScale || factor < 1f) {
            target.supportMatrix.postScale(factor, factor, x, y);
            target.applyMatrix();
        }
    }

}
