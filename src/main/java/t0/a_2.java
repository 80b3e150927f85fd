/*
 * Hands the four control-point coordinates to PathInterpolatorCompat, which builds a cubic Bezier
 * curve from (0,0) to (1,1); the curve's y at x equal to the input is the interpolated fraction.
 */
package t0;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** AndroidX core's PathInterpolatorCompat under the app's name. */
public final class a_2 {
    private a_2() {
    }

    /** A cubic Bezier easing with the two control points (PathInterpolatorCompat.create). */
    public static Interpolator b(float controlX1, float controlY1, float controlX2, float controlY2) {
        return PathInterpolatorCompat.create(controlX1, controlY1, controlX2, controlY2);
    }
}
