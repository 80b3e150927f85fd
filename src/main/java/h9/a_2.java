/*
 * Holds one shared LinearInterpolator and a static lerp. Example: b(0, 0.25f, 200) gives 50.
 */
package h9;

import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils under the app's names. */
public final class a_2 {
    /** A linear interpolator (AnimationUtils.LINEAR_INTERPOLATOR is one, typed as TimeInterpolator). */
    public static final LinearInterpolator a_3 = new LinearInterpolator();

    private a_2() {
    }

    /** The value fraction of the way from start to end (AnimationUtils.lerp). */
    public static int b(int start, float fraction, int end) {
        // b takes the fraction as its second argument, while lerp takes it last, so the order is
        // swapped here.
        return AnimationUtils.lerp(start, end, fraction);
    }
}
