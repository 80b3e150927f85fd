/*
 * Hands a listed folder to the page's adapter; it has to run on the UI thread because it changes
 * what the adapter shows.
 */
package app.status.refresh;

import java.util.ArrayList;

import app.adapter.StatusAdapter;

/** Shows a listed folder in the page's grid; run on the UI thread. */
public final class StartPathRunnable implements Runnable {
    public final ArrayList list;
    public final WhatsAppFragment fragment;

    public StartPathRunnable(ArrayList list, WhatsAppFragment fragment) {
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The adapter is read when the runnable runs, so a page whose adapter is not set yet drops
        // the list; setData gets null as its second argument.
        StatusAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setData(list, null);
        }
    }
}
