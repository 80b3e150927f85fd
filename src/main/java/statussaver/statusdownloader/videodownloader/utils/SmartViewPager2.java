/*
 * A ViewPager like SmartViewPager whose drag direction is mirrored. On touch-down it records the x
 * position. Each later move it intercepts is reflected around that point before ViewPager sees it.
 * Pages come from the inflated children through SmartPagerAdapter2, which takes no
 * layout-direction flag. A custom scroller is installed by reflection at construction.
 * swipeEnabled gates interception and touch handling.
 */
package statussaver.statusdownloader.videodownloader.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Keep;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.handlers.SmartPagerAdapter2;

import kotlin.jvm.functions.Function1;

@Keep
public class SmartViewPager2 extends ViewPager {
    private GestureDetector mGestureDetector;
    private Function1 pageTitleCallBack;
    private float startX;
    private boolean swipeEnabled;

    public SmartViewPager2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Done before the swipe flag is set; a reflection failure only prints its trace and leaves
        // the default scroller.
        setMyScroller();
        this.swipeEnabled = true;
    }

    private final void setMyScroller() {
        try {
            Field declaredField = ViewPager.class.getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(this, new MyScroller(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Function1 getPageTitleCallBack() {
        return this.pageTitleCallBack;
    }

    public final float getStartX() {
        return this.startX;
    }

    public final void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // Every child except the current page stays alive; a pager with 3 children uses a limit of
        // 2.
        setOffscreenPageLimit(childCount - 1);
        setAdapter(new SmartPagerAdapter2(childCount, this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            int action = motionEvent.getAction();
            // ACTION_DOWN stores the anchor that later moves are mirrored around. This overwrites
            // any value given through setStartX.
            if (action != MotionEvent.ACTION_DOWN) {
                if (action == MotionEvent.ACTION_MOVE) {
                    // Mirror the horizontal movement around the start point
                    float x = motionEvent.getX();
                    float startX = this.startX;
                    // Example: startX 100 and x 130 give 70, so a 30-pixel drag to the right
                    // reaches ViewPager as 30 pixels to the left. The event object itself is
                    // changed, and y is kept.
                    motionEvent.setLocation(startX - (x - startX), motionEvent.getY());
                }
            } else {
                this.startX = motionEvent.getX();
            }
            // Only this hook mirrors coordinates; onTouchEvent passes its events on unchanged.
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Reached only when swipeEnabled is false, so nothing is intercepted.
        return this.swipeEnabled;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is forced to the spec sizes, whatever super computed.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            // Falls back to the swipe flag when the pager throws
            try {
                return super.onTouchEvent(motionEvent);
            } catch (Throwable e) {
                // swipeEnabled is true here, so a throwing event is reported as handled.
                return this.swipeEnabled;
            }
        }
        return false;
    }

    public final void setPageTitleCallBack(Function1 pageTitleCallback) {
        this.pageTitleCallBack = pageTitleCallback;
    }

    public final void setStartX(float startX) {
        this.startX = startX;
    }

    public SmartViewPager2(Context context) {
        // Mask bit 2 means the attribute set was defaulted, so null attributes are used.
        this(context, null, 2, null);
    }

    public SmartViewPager2(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultArgMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
