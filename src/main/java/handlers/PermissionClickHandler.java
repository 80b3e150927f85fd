/*
 * The fields are set once in the constructor. onClick then runs three steps in order: it dismisses
 * the dialog, launches the stored intent and starts the hint screen.
 */
package handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import statussaver.statusdownloader.videodownloader.utils.Helper;

/**
 * The button of the folder access dialog: closes the dialog and opens the folder picker through
 * the launcher, whose result goes back to the page, with the permission hint over it.
 */
public final class PermissionClickHandler implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityResultLauncher<Intent> launcher;
    public final Intent intent;

    public PermissionClickHandler(Helper helper, Dialog dialog, ActivityResultLauncher<Intent> launcher, Intent intent, int kind) {
        this.dialog = dialog;
        this.launcher = launcher;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // The launch comes before the hint starts. The hint uses the clicked view's context, so it
        // starts from the activity that hosts the dialog.
        launcher.launch(intent);
        // The hint of what to tap opens over the folder picker.
        statussaver.statusdownloader.videodownloader.activities.PermissionAnimationActivity.companion.openAdOrPermissionScreen(view.getContext());
    }
}
