/*
 * Opens the progress dialog for a batch of selected statuses and stores it in the activity's
 * progressDialog field, where other code can reach it.
 */
package app.status.refresh;

import java.util.ArrayList;

import app.adapter.StatusAdapter;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Opens the activity's progress dialog for deleting (mode 0) or saving (mode 1) the selected
 * statuses, counting up to the selection's size; run on the UI thread. The adapter changes nothing
 * here.
 */
public final class ProgressRunnable implements Runnable {
    public final WhatsAppFragment fragment;
    public final MainActivity activity;
    public final ArrayList list;
    public final int mode;

    public ProgressRunnable(StatusAdapter adapter, WhatsAppFragment fragment, MainActivity activity, ArrayList list, int mode) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 0 picks the saving text. The list size is read when the runnable
        // runs, not when it is built; for example, 12 selected items give a dialog that counts to
        // 12.
        activity.progressDialog = fragment.showProgressDialog(activity, fragment.getString(mode == 0 ? R.string.deleting_statuses : R.string.saving_statuses), list.size(), null);
    }
}
