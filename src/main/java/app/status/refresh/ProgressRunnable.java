package app.status.refresh;

import java.util.ArrayList;

import app.adapter.StatusAdapter;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * Opens the activity's progress dialog for saving the selected statuses, counting up to the
 * selection's size; run on the UI thread. The adapter and mode change nothing here.
 */
public final class ProgressRunnable implements Runnable {
    public final WhatsAppFragment fragment;
    public final MainActivity activity;
    public final ArrayList list;

    public ProgressRunnable(StatusAdapter adapter, WhatsAppFragment fragment, MainActivity activity, ArrayList list, int mode) {
        this.fragment = fragment;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        activity.progressDialog = fragment.showProgressDialog(activity, fragment.getString(R.string.saving_statuses), list.size(), null);
    }
}
