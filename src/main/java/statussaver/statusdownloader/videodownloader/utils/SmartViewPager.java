/*
 * A classic ViewPager that builds its pages from its own inflated children and installs a custom
 * scroller at construction. After inflation, it counts the children, keeps them all alive
 * offscreen and hands them to SmartPagerAdapter together with a right-to-left flag. The
 * swipeEnabled flag gates both interception and touch handling, so turning it off freezes paging
 * by drag. The page-title callback and startX are only stored and returned here.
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
import kotlin.jvm.internal.Ref;

import helpers.DeviceUtils;

import app.handlers.SmartPagerAdapter;

import kotlin.jvm.functions.Function1;

/**
 * A ViewPager whose pages come from its inflated children. Swiping can be switched off with
 * setSwipeEnabled.
 */
@Keep
public class SmartViewPager extends ViewPager {
    private GestureDetector mGestureDetector;
    private Function1 pageTitleCallBack;
    private float startX;
    /**
     * When false, neither touch hook passes events to ViewPager, so children receive the touches
     * and the page never changes by drag.
     */
    private boolean swipeEnabled;

    public SmartViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMyScroller();
        this.swipeEnabled = true;
    }


    private final void setMyScroller() {
        try {
            // Swaps ViewPager's private scroller by reflection. If the field is missing or
            // inaccessible, the stack trace is printed and the default scroller stays.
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
        Ref.BooleanRef reversePages = new Ref.BooleanRef();
        Context context = getContext();
        // True for a right-to-left layout; it is wrapped in a BooleanRef and passed to the
        // adapter.
        reversePages.element = !DeviceUtils.isLtrLayout(context);
        int childCount = getChildCount();
        // Keeps every page except the current one alive; for example, 4 children give a limit of
        // 3.
        setOffscreenPageLimit(childCount - 1);
        setAdapter(new SmartPagerAdapter(reversePages, childCount, this));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // swipeEnabled is false on this path, so nothing is intercepted.
        return this.swipeEnabled;
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the measured size with the raw spec sizes, so under wrap_content the pager
        // takes all the room its parent allows.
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

    public SmartViewPager(Context context) {
        // Bit 2 of the mask marks the attribute set as defaulted, so this path always builds the
        // view with null attributes.
        this(context, null, 2, null);
    }

    public SmartViewPager(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultArgMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }
}
