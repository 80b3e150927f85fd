/*
 * Each call handles one deletion outcome, passed in as a Boolean, and counts it in the fragment's
 * shared pendingCount. In mode 0 a success removes the deleted MediaItem2 from a list held in an
 * ObjectRef and posts a UiActionRunnable for that item. In other modes the list is the full batch:
 * once the count reaches its size, the fragment's progress dialog is dismissed, a PopulateTask
 * carrying the scope stored in item is posted to the UI thread, and MainActivity.progressDialog is
 * cleared. This class never resets pendingCount.
 */
package app.status.refresh;

import android.app.Activity;
import android.app.Dialog;
import app.adapter.StatusAdapter;
import app.core.tasks.UiActionRunnable;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import media.MediaItem2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import tasks.PopulateTask;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import kotlinx.coroutines.CoroutineScope;

public final class DeletionCompletionCallback extends Lambda implements Function1 {
    /**
     * The mode decides the field types. Mode 0 needs list to be an ObjectRef whose element is a
     * List, and item to be a MediaItem2. Other modes need an ArrayList and a CoroutineScope. A
     * mismatch throws ClassCastException.
     */
    public final int mode;
    public final WhatsAppFragment fragment;
    public final Serializable list;
    public final Object item;
    public final StatusAdapter selectionModel;

    public DeletionCompletionCallback(WhatsAppFragment statusFragment, Serializable metadataList, Object deletedItem, StatusAdapter selection, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = statusFragment;
        this.list = metadataList;
        this.item = deletedItem;
        this.selectionModel = selection;
    }

    // Invoke the appropriate handler
    @Override
    public Object invoke(Object flag) {
        Unit result = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // Both branches delegate, because onDeleteResult switches on mode itself. A null
                // flag would throw NullPointerException on unboxing.
                onDeleteResult(((Boolean) flag).booleanValue());
                break;
            }

            default: {
                onDeleteResult(((Boolean) flag).booleanValue());
                break;
            }
        }
        return result;
    }

    public final void onDeleteResult(boolean success) {
        switch (this.mode) {
            case 0: {
                // Mode 0 behavior
                WhatsAppFragment fragment = this.fragment;
                // The count goes up before the success test, so failed deletions still count
                // toward the batch total.
                fragment.pendingCount++;
                if (success) {
                    List items = (List) ((ObjectRef) this.list).element;
                    MediaItem2 media = (MediaItem2) this.item;
                    // Only the first equal element is removed. If the item is absent, the list is
                    // left unchanged.
                    items.remove(media);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        StatusAdapter adapter = this.selectionModel;
                        // This runs only on success with an attached activity; a failure changes
                        // nothing but the count.
                        activity.runOnUiThread(new UiActionRunnable(adapter, 6, media));
                    }
                }
                break;
            }

            default: {
                // Mode 1 behavior
                WhatsAppFragment fragment = this.fragment;
                fragment.pendingCount++;
                // Fires once pendingCount reaches the list's size, e.g. 5 for a list of 5, that is
                // with the last result.
                if (fragment.pendingCount >= ((ArrayList) this.list).size()) {
                    // Dismiss the progress dialog
                    Dialog dialog = fragment.getProgressDialog();
                    // The dialog is dismissed only if the fragment currently has one.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        StatusAdapter adapter = this.selectionModel;
                        CoroutineScope scope = (CoroutineScope) this.item;
                        activity.runOnUiThread(new PopulateTask(18, this.fragment, scope, adapter));
                    }
                    // Clear the MainActivity reference
                    FragmentActivity hostActivity = fragment.getActivity();
                    // The field is cleared only when the host is a MainActivity. Because the test
                    // uses >=, every result after the size is reached repeats this whole block.
                    MainActivity main = (hostActivity instanceof MainActivity) ? (MainActivity) hostActivity : null;
                    if (main != null) {
                        main.progressDialog = null;
                    }
                }
                break;
            }
        }
    }
}
