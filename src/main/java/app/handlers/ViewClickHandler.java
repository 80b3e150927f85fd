package app.handlers;

import android.view.View;

import functions.PageTitleCallback;

/**
 * Kind 0 is the empty list's action button; any other kind is a toolbar button. Both pass the
 * clicked view straight to the callback.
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
                this.callback.invoke(view);
                break;
            default:
                this.callback.invoke(view);
                break;
        }
    }
}
