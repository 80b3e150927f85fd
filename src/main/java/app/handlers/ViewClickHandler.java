package app.handlers;

import android.view.View;

import functions.PageTitleCallback;
import app.status.refresh.WhatsAppFragment;
import statussaver.statusdownloader.videodownloader.utils.EmptyRecyclerView;

/**
 * Kind 0 routes the click through EmptyRecyclerView. Any other kind passes the clicked view
 * straight to the callback.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final PageTitleCallback callback;

    public ViewClickHandler(int i, PageTitleCallback pageTitleCallback) {
        this.kind = i;
        this.callback = pageTitleCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EmptyRecyclerView.onEmptyButtonClicked(this.callback, view);
                break;
            default:
                int i = WhatsAppFragment.INITIAL_INDEX;
                this.callback.invoke(view);
                break;
        }
    }
}
