/*
 * Dismiss listener whose kind picks what happens when a dialog goes away. Kinds 0 and 1 pass a
 * DismissFlag's value to a Function1; any other kind resets a WhatsAppFragment's pendingCount and
 * runs a Supplier. Because target and state are untyped, the objects passed in must match the
 * kind, or the casts throw ClassCastException.
 */
package app.handlers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import functions.Supplier;
import internal.DismissFlag;
import app.status.refresh.WhatsAppFragment;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object state;
    public final Object target;

    public DismissHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.state = obj2;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            // Dismiss also follows a cancel, so this runs however the dialog closes. For example,
            // a flag set to true by a button reaches the callback as TRUE.
            case 0:
                Function1 pageTitleCallback = (Function1) this.target;
                DismissFlag dismissFlag = (DismissFlag) this.state;
                pageTitleCallback.invoke(Boolean.valueOf(dismissFlag.value));
                break;
            case 1:
                Function1 pageTitleCallback2 = (Function1) this.target;
                DismissFlag dismissFlag2 = (DismissFlag) this.state;
                pageTitleCallback2.invoke(Boolean.valueOf(dismissFlag2.value));
                break;
            default:
                WhatsAppFragment whatsAppFragment = (WhatsAppFragment) this.target;
                Supplier supplier = (Supplier) this.state;
                // pendingCount is cleared before invoke() runs, so invoke() sees zero.
                whatsAppFragment.pendingCount = 0;
                supplier.invoke();
                break;
        }
    }
}
