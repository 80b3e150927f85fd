package app.handlers;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Kind 0 is the empty list's action button; any other kind is a toolbar button. Both pass the
 * clicked view straight to the callback.
 */
public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;

    public ViewClickHandler(int i, Function1 callback) {
        this.kind = i;
        this.callback = callback;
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
