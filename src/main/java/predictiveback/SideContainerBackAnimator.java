/*
 * Scales a container anchored to the left or right edge as a back gesture progresses. Horizontally
 * it grows or shrinks around the anchored edge, depending on that edge and isBack. Vertically it
 * shrinks by a fraction of its height. Each direct child is counter-scaled so its content keeps
 * its proportions.
 */
package predictiveback;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.WeakHashMap;

import app.views.w0_2;

import statussaver.statusdownloader.videodownloader.R;

public final class SideContainerBackAnimator extends BackAnimationHelper {
    public final float maxScaleXShrinkDistance;
    public final float maxScaleXGrowDistance;
    public final float maxScaleYDistance;

    public SideContainerBackAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXShrinkDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * 按返回手势进度缩放侧边容器及其子视图。
     * @param progress 返回手势进度。
     * @param gravity 容器的布局重力。
     * @param isBack 与容器是否靠左一起决定横向是放大还是缩小。
     */
    public final void updateProgress(float progress, int gravity, boolean isBack) {
        float interpolatedProgress = interpolator.getInterpolation(progress);
        WeakHashMap viewMap = w0_2.a;
        View contentView = view;
        // Resolving against the layout direction turns START or END into LEFT or RIGHT. Growth is
        // chosen when isBack matches the edge: a left edge with isBack true, or a right edge with
        // isBack false.
        int absGravity = Gravity.getAbsoluteGravity(gravity, contentView.getLayoutDirection());
        boolean isLeftEdge = (absGravity & Gravity.LEFT) == Gravity.LEFT;
        boolean startOnFirst = (isBack == isLeftEdge);
        int width = contentView.getWidth();
        int height = contentView.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }

        float scaleXOffSetDistanceRatioShrink = maxScaleXShrinkDistance / width;
        float scaleXOffSetDistanceRatioGrow = maxScaleXGrowDistance / width;
        float scaleYOffSetDistanceRatio = maxScaleYDistance / height;

        // The pivot sits on the anchored edge, 0 for left and width for right. The ratio's sign
        // selects growth (positive, from the grow distance) or shrinking (negated, from the shrink
        // distance).
        contentView.setPivotX(isLeftEdge ? 0 : width);
        float scaleXDistanceRatio = startOnFirst ? scaleXOffSetDistanceRatioGrow : -scaleXOffSetDistanceRatioShrink;
        LinearInterpolator linearInterpolator = h9.a_2.a_3;
        float scaleXOffset = a.d_2.j(scaleXDistanceRatio, 0, interpolatedProgress, 0);
        float scaleX = 1 + scaleXOffset;
        contentView.setScaleX(scaleX);

        // The vertical shrink is linear in eased progress. With maxScaleYDistance 40 and height
        // 800 the ratio is 0.05, so a progress of 0.5 gives scaleY 0.975.
        float scaleY = 1 - ((scaleYOffSetDistanceRatio - 0) * interpolatedProgress + 0);
        contentView.setScaleY(scaleY);

        if (contentView instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) contentView;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                // For a left edge, width − right + childWidth equals width − left, which is the
                // parent's right edge in child coordinates. Otherwise −left is the parent's left
                // edge.
                float pivotX = isLeftEdge ? width - child.getRight() + child.getWidth() : -child.getLeft();
                child.setPivotX(pivotX);
                child.setPivotY(-child.getTop());
                // When growing, children cancel the horizontal growth. With an offset of 0.1 and
                // scaleY 0.975, the child gets X 0.9 and Y ≈ 1.015, so both net scales come to ≈
                // 0.99. When shrinking, child X stays 1 and net Y equals scaleX.
                float childScaleX = startOnFirst ? 1 - scaleXOffset : 1;
                float childScaleY = scaleY != 0 ? scaleX / scaleY * childScaleX : 1;
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }
}
