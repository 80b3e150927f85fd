/*
 * Lets a scrollable child sit inside a ViewPager2 without the pager stealing its drags. On each
 * touch it finds the nearest ViewPager2 ancestor. If the first child can scroll along that pager's
 * axis, it blocks ancestor interception at touch-down. On a move past the touch slop, it either
 * keeps that block or hands the gesture back, depending on the dominant axis. downX and downY
 * carry the touch-down point from the down event to later move events.
 */
package statussaver.statusdownloader.videodownloader.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class NestedScrollableHost extends FrameLayout {
    public float downX;
    public float downY;
    /**
     * Pixel distance a weighted move must pass before any decision; read once from the system
     * configuration at construction.
     */
    public final int touchSlop;

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final View getChild() {
        // Only the first child is consulted; with no children every scroll check below is false.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view;
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        // Climbs the tree until a ViewPager2 or a non-View parent is reached, so the result is
        // null when no pager encloses this host.
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            if (next instanceof View) {
                view = (View) next;
            } else {
                view = null;
            }
        }
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        return null;
    }

    public final boolean canScroll(int orientation, float delta) {
        boolean result;
        // A finger delta runs opposite to the content scroll. A delta of 30 (finger moving right)
        // gives -1, which asks whether the child can scroll back toward its start. Orientation 0
        // is horizontal, 1 is vertical, and any other value throws.
        int signum = -((int) Math.signum(delta));
        if (orientation != 0) {
            if (orientation == 1) {
                View child = getChild();
                if (child != null) {
                    result = child.canScrollVertically(signum);
                } else {
                    result = false;
                }
                return result;
            }
            throw new IllegalArgumentException();
        }
        View child2 = getChild();
        if (child2 != null) {
            result = child2.canScrollHorizontally(signum);
        } else {
            result = false;
        }
        return result;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        float verticalFactor;
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // A child that cannot scroll either way never competes with the pager, so its touches
            // pass straight through.
            if (canScroll(orientation, -1.0f) || canScroll(orientation, 1.0f)) {
                if (e.getAction() == 0) {
                    this.downX = e.getX();
                    this.downY = e.getY();
                    // Claims the gesture at once so no ancestor starts a drag before the move is
                    // judged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == 2) {
                    float x = e.getX() - this.downX;
                    float y = e.getY() - this.downY;
                    boolean isHorizontal = orientation == 0;
                    // The axis across the pager's orientation counts half
                    float scaledX = Math.abs(x) * (isHorizontal ? 0.5f : 1.0f);
                    float absY = Math.abs(y);
                    if (isHorizontal) {
                        verticalFactor = 1.0f;
                    } else {
                        verticalFactor = 0.5f;
                    }
                    float scaledY = absY * verticalFactor;
                    int slop = this.touchSlop;
                    // Example, horizontal pager with slop 8, dx 20 and dy 10: scaledX and scaledY
                    // are both 10, and both exceed 8. The cross axis does not win, so the child is
                    // asked whether it can scroll by 20. Below the slop, the down-time block
                    // stays.
                    if (scaledX > slop || scaledY > slop) {
                        if (isHorizontal == (scaledY > scaledX)) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScroll(orientation, isHorizontal ? x : y)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }
}
