/*
 * Cancel listener that passes a shared DismissFlag's value to a callback when the dialog is
 * cancelled. Whatever set the flag before the cancel decides the result the callback sees.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import internal.DismissFlag;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final Function1 onComplete;
    public final DismissFlag isButtonClicked;

    public CancelHandler(Function1 permissionResultCallback, DismissFlag dismissFlag) {
        this.onComplete = permissionResultCallback;
        this.isButtonClicked = dismissFlag;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DismissFlag dismissFlag = this.isButtonClicked;
        Function1 pageTitleCallback = this.onComplete;
        // With a null callback nothing happens and the flag is never read.
        if (pageTitleCallback != null) {
            pageTitleCallback.invoke(Boolean.valueOf(dismissFlag.value));
        }
    }
}
