/*
 * Calls c on an optional callback when a dialog is dismissed; with a null callback, dismissal does
 * nothing here.
 */
package app.handlers;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final od.a_2 callback;

    public DismissListener(od.a_2 supplier) {
        this.callback = supplier;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        od.a_2 supplier = this.callback;
        if (supplier != null) {
            supplier.c();
        }
    }
}
