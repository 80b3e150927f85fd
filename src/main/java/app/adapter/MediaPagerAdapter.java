/*
 * Pager adapter backed by a list of fragments, where each page id is its fragment's hash code. The
 * first constructor starts with an empty list for callers to fill. The second keeps the caller's
 * own list, so later changes to that list show in the adapter. getItemIds rebuilds the id list on
 * every call, and both b and n read from it, so ids follow the current list order.
 */
package app.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class MediaPagerAdapter extends m4.e_2 {

    public final int variant;
    public final List items;

    public MediaPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.variant = 0;
        r9.a_2.k(lifecycle, "lifecycle");
        items = new ArrayList();
    }

    @Override // m4.e_2
    public int a() {
        switch (variant) {
            case 0: return items.size();
            default: return items.size();
        }
    }

    @Override // m4.e_2
    public long b(int position) {
        switch (variant) {
            // Example: with three fragments, position 2 yields the third fragment's hash code as a
            // long, and a position past the end throws from get.
            case 0: return ((Number) getItemIds().get(position)).longValue();
            default: return ((Number) getItemIds().get(position)).longValue();
        }
    }

    @Override // m4.e_2
    public boolean n(long itemId) {
        switch (variant) {
            // Long.valueOf boxes the id, so contains compares it by value against the boxed ids.
            case 0: return getItemIds().contains(Long.valueOf(itemId));
            default: return getItemIds().contains(Long.valueOf(itemId));
        }

    }

    @Override // m4.e_2
    public h1.y o(int position) {
        switch (variant) {
            // The cast requires every element of items to be an h1.y.
            case 0: return (h1.y) items.get(position);
            default: return (h1.y) items.get(position);
        }
    }

    // Item ids are the hash codes of the fragments
    public final ArrayList getItemIds() {
        switch (variant) {
            case 0: {
                Iterable fragments = items;
                ArrayList ids = new ArrayList(ed.j_2.f0(fragments));
                for (Object element : fragments) {
                    h1.y fragment = (h1.y) element;
                    ids.add(Long.valueOf(fragment.hashCode()));
                }
                return ids;
            }
            default: {
                Iterable fragments = items;
                ArrayList ids = new ArrayList(ed.j_2.f0(fragments));
                for (Object element : fragments) {
                    h1.y fragment = (h1.y) element;
                    ids.add(Long.valueOf(fragment.hashCode()));
                }
                return ids;
            }
        }
    }

    public MediaPagerAdapter(ArrayList items, Lifecycle lifecycle, FragmentManager fragmentManager) {
        super(fragmentManager, lifecycle);
        variant = 1;
        r9.a_2.k(lifecycle, "lifecycle");
        this.items = items;
    }
}
