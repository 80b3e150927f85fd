/*
 * Pager adapter like SmartPagerAdapter but without the reversal flag: page i is the container's
 * child i. The page count is fixed when the adapter is built, and titles come from the
 * SmartViewPager2 callback when present.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import statussaver.statusdownloader.videodownloader.utils.SmartViewPager2;

public final class SmartPagerAdapter2 extends PagerAdapter {

    /**
     * Fixed at construction; it must not exceed the container's child count, because getChildAt
     * returns null for higher positions.
     */
    public final int count;
    public final SmartViewPager2 pager;

    public SmartPagerAdapter2(int count, SmartViewPager2 smartViewPager2) {
        this.count = count;
        this.pager = smartViewPager2;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        SmartViewPager2 smartViewPager2 = this.pager;
        // With no title callback, the result is null; otherwise it is the callback's value for the
        // position.
        return smartViewPager2.getPageTitleCallBack() != null ? (CharSequence) smartViewPager2.getPageTitleCallBack().invoke(Integer.valueOf(position)) : null;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        r9.a_2.k(viewGroup, "container");
        // No view is added to the container; the page is whatever child already sits at this
        // index.
        View childAt = viewGroup.getChildAt(position);
        r9.a_2.j(childAt, "getChildAt(...)");
        return childAt;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        r9.a_2.k(view, "arg0");
        r9.a_2.k(obj, "arg1");
        // Pages are the child views themselves, so identity comparison is enough.
        return view == obj;
    }
}
