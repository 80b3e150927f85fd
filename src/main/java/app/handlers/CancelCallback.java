/*
 * Cancel listener that reports a cancelled dialog as TRUE to its callback field. When that field
 * holds no callback, cancelling does nothing.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

public final class CancelCallback implements DialogInterface.OnCancelListener {
    public final Function1 callback = null;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Function1 pageTitleCallback = this.callback;
        if (pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.TRUE);
        }
    }
}
