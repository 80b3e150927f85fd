/*
 * Passes each pinch step's scale factor and focus point from a ScaleGestureDetector to the owning
 * GestureHandler's ZoomController.
 */
package app.gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

    public final GestureHandler owner;
    public ScaleListener(final GestureHandler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onScale(final ScaleGestureDetector detector) {
        final float scaleFactor = detector.getScaleFactor();
        // NaN or infinite factors are reported as unhandled; negative ones are skipped but still
        // reported as handled.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
            return false;
        if (scaleFactor >= 0) {
            owner.zoomController.zoomAt(scaleFactor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(final ScaleGestureDetector detector) {
        // Accepting every begin lets the detector go on to call onScale.
        return true;
    }

    @Override
    public void onScaleEnd(final ScaleGestureDetector detector) {

    }

}
