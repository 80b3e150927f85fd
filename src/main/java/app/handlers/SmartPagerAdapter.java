/*
 * Adapts a SmartViewPager whose pages are already its child views, so instantiateItem returns an
 * existing child rather than creating one. When the shared reversed flag is set, children are
 * counted from the other end. Page titles come from the pager's page title callback when one is
 * set.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Ref;

import statussaver.statusdownloader.videodownloader.utils.SmartViewPager;

public final class SmartPagerAdapter extends PagerAdapter {

    public final int count;
    public final Ref.BooleanRef holder;
    public final SmartViewPager pager;

    /**
     * The flag is a shared Ref.BooleanRef, so a change made elsewhere takes effect on the next
     * instantiateItem.
     */
    public SmartPagerAdapter(Ref.BooleanRef reversedFlag, int count, SmartViewPager smartViewPager) {
        this.holder = reversedFlag;
        this.count = count;
        this.pager = smartViewPager;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        SmartViewPager smartViewPager = this.pager;
        // Returns null when the pager has no title callback; otherwise it returns the callback's
        // result for the position, cast to CharSequence.
        return smartViewPager.getPageTitleCallBack() != null ? (CharSequence) smartViewPager.getPageTitleCallBack().invoke(Integer.valueOf(position)) : null;
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        r9.a_2.k(viewGroup, "container");
        Ref.BooleanRef reversedFlag = this.holder;
        // pages are laid out in reverse order when the flag is set
        if (reversedFlag.element) {
            // Mirrors the index: with count 4, position 0 maps to child 3, position 1 to child 2,
            // and position 3 to child 0.
            position = Math.abs(position - (this.count - 1));
        }
        View childAt = viewGroup.getChildAt(position);
        r9.a_2.j(childAt, "getChildAt(...)");
        return childAt;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        r9.a_2.k(view, "arg0");
        r9.a_2.k(obj, "arg1");
        // Pages are the child views themselves, so comparing identity is enough.
        return view == obj;
    }
}
