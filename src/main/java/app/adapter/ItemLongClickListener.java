/*
 * Long-press handler that turns on selection mode in the hosting MainActivity and adds the pressed
 * item to the adapter's selection. It takes the context from the holder's item view and does
 * nothing when that context is not a MainActivity. It always consumes the event.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import statussaver.statusdownloader.videodownloader.activities.MainActivity;

import app.status.refresh.SelectionChangeListener;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SelectableViewHolder holder;
    public final StatusAdapter adapter;
    public final Object item;

    public ItemLongClickListener(SelectableViewHolder statusViewHolder, StatusAdapter statusAdapter, Object obj) {
        holder = statusViewHolder;
        adapter = statusAdapter;
        item = obj;
    }

    @Override
    public boolean onLongClick(View value) {
        Object obj = holder;
        r9.a_2.k(obj, "$holder");
        StatusAdapter statusAdapter = adapter;
        r9.a_2.k(statusAdapter, "this$0");
        Context context = ((RecyclerView.ViewHolder) obj).itemView.getContext();
        MainActivity mainActivity = null;
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
        if (mainActivity != null) {
            mainActivity.selectionMode = true;
            // The contains check keeps duplicates out of the selection, so a second long press on
            // a selected item neither adds it again nor reports a new count.
            if (!statusAdapter.getSelected().contains(item)) {
                statusAdapter.getSelected().add(item);
                statusAdapter.c();
                SelectionChangeListener changeListener = statusAdapter.selectionListener;
                if (changeListener != null) {
                    changeListener.onSelectionChanged(statusAdapter.getSelected().size());
                }
            }
            statusAdapter.c();
        }
        // Returning true marks the long press as handled, so no regular click follows it.
        return true;
    }
}
