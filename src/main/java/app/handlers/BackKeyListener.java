/*
 * Keeps a dialog open when the back key is pressed. onKey returns true for the back key, which
 * consumes it and logs it, and returns false for every other key so those are handled normally.
 */
package app.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import logging.LogProvider;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK
        boolean z = i == 4;
        if (z) {
            LogProvider.logger.log("back----->");
        }
        return z;
    }
}
