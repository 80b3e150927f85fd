package app.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        int i2 = Helper.ZERO;
        // 4 is KeyEvent.KEYCODE_BACK
        boolean z = i == 4;
        if (z) {
            LogProvider.logger.log("back----->");
        }
        // Back events are consumed on both key down and key up, so back never closes the dialog.
        // Other keys pass through.
        return z;
    }
}
