/*
 * Shrinks a bottom-anchored container while a back gesture progresses, and builds the animator
 * that restores it. updateProgress scales the view toward its bottom edge from the eased progress
 * and two max-distance dimensions, then rescales each direct child vertically so its content keeps
 * its proportions.
 */
package predictiveback;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import statussaver.statusdownloader.videodownloader.R;

public final class BottomContainerBackAnimator extends BackAnimationHelper {
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BottomContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final void updateProgress(float progress) {
        float interpolatedProgress = interpolator.getInterpolation(progress);
        View contentView = view;
        float width = contentView.getWidth();
        float height = contentView.getHeight();

        // A view not yet laid out is left untouched, which also keeps the ratios below from
        // dividing by zero.
        if (width <= 0 || height <= 0) {
            return;
        }

        // The fixed pixel distance becomes a fraction of the current size. For example, 24 over a
        // width of 480 gives 0.05, so wider views shrink by a smaller fraction.
        float scaleXDistanceRatio = maxScaleXDistance / width;
        float scaleYDistanceRatio = maxScaleYDistance / height;
        LinearInterpolator linearInterpolator = h9.a_2.a_3;
        float scaleX = 1 - a.d_2.j(scaleXDistanceRatio, 0, interpolatedProgress, 0);
        float scaleY = 1 - a.d_2.j(scaleYDistanceRatio, 0, interpolatedProgress, 0);

        contentView.setScaleX(scaleX);
        // A pivot at the bottom keeps the lower edge in place while the top moves down.
        contentView.setPivotY(height);
        contentView.setScaleY(scaleY);

        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;

            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                // Each child pivots at the parent's top edge and gets scaleX / scaleY, so its net
                // vertical scale equals the horizontal one. With scaleX 0.9 and scaleY 0.95 the
                // child gets about 0.947, and 0.95 × 0.947 ≈ 0.9. A zero scaleY falls back to 1.
                child.setPivotY(-child.getTop());
                child.setScaleY(scaleY != 0 ? (scaleX / scaleY) : 1);
            }
        }
    }

    public final AnimatorSet createRestoreAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View contentView = view;
        // Only the scales that updateProgress changes are animated back to 1. The playTogether
        // calls add no ordering, so all animators start together, and no duration is set here.
        animatorSet.playTogether(ObjectAnimator.ofFloat(contentView, View.SCALE_X, 1f),
                ObjectAnimator.ofFloat(contentView, View.SCALE_Y, 1f));

        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;

            int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                animatorSet.playTogether(ObjectAnimator.ofFloat(child, View.SCALE_Y, 1f));
            }
        }
        animatorSet.setInterpolator(new j1.b_2());
        return animatorSet;
    }
}
