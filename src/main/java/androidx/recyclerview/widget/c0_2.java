/*
 * Lets a subclass implement RecyclerView's adapter through short hooks: each framework callback
 * forwards to one hook, and c() and l() expose the refresh and stable-id switches.
 */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * RecyclerView's Adapter under the app's member names: a() the item count, b(position) the item
 * id, e(holder, position) binds, f(parent) makes a holder, j(holder) is told of a recycled holder,
 * c() redraws every item and l() marks the ids stable.
 */
public abstract class c0_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int a();

    /**
     * Unless overridden, this is the framework's default id, RecyclerView.NO_ID, so items have no
     * usable ids even after l().
     */
    public long b(int position) {
        return super.getItemId(position);
    }

    public abstract void e(VH holder, int position);

    public abstract VH f(RecyclerView parent);

    public void j(VH holder) {
        super.onViewRecycled(holder);
    }

    public final void c() {
        notifyDataSetChanged();
    }

    /**
     * RecyclerView refuses to change stable ids while the adapter has observers, so l() must run
     * before the adapter is attached.
     */
    public final void l() {
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public long getItemId(int position) {
        return b(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        e(holder, position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView passes itself as the parent, so the cast holds; viewType is dropped, so f
        // builds one holder type for every item.
        return f((RecyclerView) parent);
    }

    @Override
    public void onViewRecycled(VH holder) {
        j(holder);
    }
}
