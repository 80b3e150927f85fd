/*
 * Key object that holds a reference to one status view holder.
 */
package app.adapter;

import statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder;

public final class StatusHolderTracker extends adapter.AdapterItemKey {

    public final StatusViewHolder viewHolder;
    public StatusHolderTracker(StatusViewHolder statusViewHolder) {
        super();
        viewHolder = statusViewHolder;
    }
}
