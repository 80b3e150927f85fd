/*
 * Callback that, once given a Boolean, sets the bound media item's save state to SAVED and asks
 * the bound view holder to redraw it using the item view's context. The entry point is b: it
 * unboxes its argument, calls update and returns kotlin.Unit. The variant chosen in the
 * constructor picks a switch branch, and both branches behave the same.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import media.MediaItem2;
import media.SaveState;
import statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder;

public final class HolderUpdateCallback extends pd.h_2 implements od.l_2 {
    public final int variant;
    public final MediaItem2 item;
    public final StatusViewHolder holder;
    public final View view;

    public HolderUpdateCallback(MediaItem2 mediaItem, StatusViewHolder statusViewHolder, View itemView, int index) {
        super(1);
        this.variant = index;
        item = mediaItem;
        holder = statusViewHolder;
        view = itemView;
    }

    // Marks the item as saved and refreshes the holder
    public final void update(final boolean isSave) {
        switch (variant) {
            case 0: {
                MediaItem2 target = item;
                StatusViewHolder viewHolder = holder;
                View itemView = this.view;
                // The state is written before the refresh, so anything the refresh reads from the
                // item already shows SAVED.
                target.saveState = SaveState.SAVED;
                Context context = itemView.getContext();
                r9.a_2.j(context, "getContext(...)");
                viewHolder.updateItemAccordingly(context, isSave);
                return;
            }
            default: {
                MediaItem2 target = item;
                StatusViewHolder viewHolder = holder;
                View itemView = this.view;
                target.saveState = SaveState.SAVED;
                Context context = itemView.getContext();
                r9.a_2.j(context, "getContext(...)");
                viewHolder.updateItemAccordingly(context, isSave);
                return;
            }
        }
    }

    @Override // od.l_2
    public Object b(Object p1) {
        kotlin.Unit unit;
        switch (variant) {
            case 0: {
                // The cast unboxes p1: a non-Boolean argument throws ClassCastException, and a
                // null one throws NullPointerException when it is unboxed.
                update((Boolean) p1);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
            default: {
                update((Boolean) p1);
                unit = kotlin.Unit.INSTANCE;
                return unit;
            }
        }
    }
}
