/*
 * Base for back-gesture animators bound to one view. The constructor sets an interpolator and
 * three durations by calling x_2 with the view's context, a motion attribute id and a fallback
 * argument (300, 150 or 100 for the durations). Both subclasses drive their scaling from the view
 * and interpolator fields.
 */
package predictiveback;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import statussaver.statusdownloader.videodownloader.R;

import y8.x_2;

public abstract class BackAnimationHelper {
    public final View view;
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration3;
    public final int shortDuration2;
    public e.b_2 progressListener;

    public BackAnimationHelper(View view) {
        this.view = view;

        Context context = view.getContext();
        interpolator = x_2.J(context, R.attr.motionEasingStandardDecelerateInterpolator,
                t0.a_2.b(0.0F, 0.0F, 0.0F, 1.0F));
        mediumDuration = x_2.I(context, R.attr.motionDurationMedium2, 300);
        shortDuration3 = x_2.I(context, R.attr.motionDurationShort3, 150);
        shortDuration2 = x_2.I(context, R.attr.motionDurationShort2, 100);

    }

}
