package app.handlers;

import android.content.DialogInterface;

import functions.PageTitleCallback;

/**
 * On cancel, reports TRUE to the callback when one is set.
 */
public final class CancelCallback implements DialogInterface.OnCancelListener {
    public final PageTitleCallback callback = null;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        PageTitleCallback pageTitleCallback = this.callback;
        if (pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.TRUE);
        }
    }
}
