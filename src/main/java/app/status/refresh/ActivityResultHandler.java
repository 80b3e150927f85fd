/*
 * A single callback class serves several activity-result launchers, told apart by kind. The
 * result's type depends on the launcher, so each case assumes its contract: a Boolean for kind 2
 * and an ActivityResult for kind 3. A result that arrives after the fragment has lost its activity
 * is dropped before any case runs.
 */
package app.status.refresh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;

/**
 * The results of WhatsAppFragment's launchers, by kind: 2 is the storage permission (a grant
 * reloads every page) and 3 the folder picker (the chosen tree is kept with its permission under
 * whatsappUri, then every page reloads). Kinds 0 (notification permission) and 1 need nothing more.
 */
public final class ActivityResultHandler<O> implements ActivityResultCallback<O> {
    public final WhatsAppFragment fragment;
    public final int kind;

    public ActivityResultHandler(WhatsAppFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(O result) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        switch (kind) {
            case 2:
                // Boolean.TRUE.equals treats a null or non-Boolean result as a denial, and the
                // reload happens only when the host is MainActivity.
                if (Boolean.TRUE.equals(result) && activity instanceof MainActivity) {
                    ((MainActivity) activity).onStoragePermissionGranted();
                }
                return;
            case 3: {
                // This cast fails if kind 3 is ever paired with a contract that does not return an
                // ActivityResult.
                ActivityResult activityResult = (ActivityResult) result;
                Intent data = activityResult.getData();
                Uri tree = data != null ? data.getData() : null;
                // A cancelled picker, or one that returns no URI, exits before anything is stored.
                if (activityResult.getResultCode() != Activity.RESULT_OK || tree == null) {
                    return;
                }
                // Taking the persistable grant keeps read and write access to the tree after the
                // app restarts.
                activity.getContentResolver().takePersistableUriPermission(tree,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The tree URI is stored as a string under the whatsappUri key; apply writes it in
                // the background without blocking.
                PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString(activity.getString(R.string.whatsappUri), tree.toString()).apply();
                // Pages reload only when the host is MainActivity.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).onStoragePermissionGranted();
                }
                return;
            }
            default:
        }
    }
}
