package app.adapter;

import statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder;

/**
 * Holds the StatusViewHolder it was created for. The reference never changes after construction.
 */
public final class StatusHolderTracker extends y3.a_2 {

    public final StatusViewHolder holder;
    public StatusHolderTracker(StatusViewHolder statusViewHolder) {
        super();
        holder = statusViewHolder;
    }
}
