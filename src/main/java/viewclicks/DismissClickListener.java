/*
 * Each click dismisses the dialog given at construction; a later click after dismissal calls
 * dismiss again, which a dialog no longer showing ignores.
 */
package viewclicks;

import android.app.Dialog;
import android.view.View;

/** A dialog's button that closes the dialog (kind 11: the OK of the details sheet). */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissClickListener(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
