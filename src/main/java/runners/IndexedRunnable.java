/*
 * Removes one page from the media screen's pager adapter when run, reading the adapter from the
 * activity at run time rather than when the runnable is built.
 */
package runners;

import app.adapter.StatusPagerAdapter;

import statussaver.statusdownloader.videodownloader.activities.MediaActivity;

/**
 * A runnable over the media screen and a page index; kind 3 drops the page at index from the
 * pager's adapter after the item was deleted from the screen's list.
 */
public final class IndexedRunnable implements Runnable {
    public final MediaActivity activity;
    public final int index;
    public final int kind;

    public IndexedRunnable(MediaActivity activity, int index, int kind) {
        this.activity = activity;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        StatusPagerAdapter adapter = activity.mediaAdapter;
        // The bounds check makes a stale or repeated run a no-op: with 3 items, index 3 or -1
        // removes nothing, and a null adapter is skipped.
        if (adapter != null && index >= 0 && index < adapter.items.size()) {
            adapter.items.remove(index);
            // Must follow the remove, so that the adapter's positions stay in step with its items
            // list.
            adapter.notifyItemRemoved(index);
        }
    }
}
