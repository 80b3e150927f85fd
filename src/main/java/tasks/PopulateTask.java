/*
 * Runs one of four UI-thread jobs chosen by kind, reading its inputs from three untyped fields
 * that each kind casts to what it needs. A kind paired with the wrong arguments fails with
 * ClassCastException at run time, and kind 14 only starts the copy through a coroutine on
 * Dispatchers.IO before this task returns.
 */
package tasks;

import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.c0_2;

import java.util.ArrayList;

import app.adapter.StatusAdapter;
import app.player.ui.CopiedFileCallback;
import app.player.ui.UriToTempFileCopier;
import app.status.refresh.LoadErrorCallback;
import app.status.refresh.WhatsAppFragment;
import coroutines.CoroutineUtils;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

/**
 * Work posted to a screen's UI thread, chosen by kind. Kind 16 fills the saved gallery: target is
 * the GalleryActivity, first and second the shared image and video lists (pd.m_2). Kind 14 copies
 * the video player's content: target is the VideoPlayerActivity, first the uri, second the callback.
 * Kinds 17 and 18 end a run over a status page's selection, target the WhatsAppFragment: 17 its
 * delete (first the adapter, second the items left), 18 its save (first the scope, second the adapter).
 */
public final class PopulateTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public PopulateTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16: {
                GalleryActivity activity = (GalleryActivity) this.target;
                // Images are set before videos, and both before updateEmptyViews.
                activity.imageAdapter.setData((ArrayList) ((pd.m_2) this.first).M, null);
                activity.videoAdapter.setData((ArrayList) ((pd.m_2) this.second).M, null);
                // Must come after both setData calls; run earlier it would check the old lists.
                activity.updateEmptyViews();
                break;
            }
            case 14: {
                // Kind 14 copies the video player's content uri (first) to a file in the app's files
                // directory, off the UI thread; second (a ResultCallback) gets the file, or null.
                AppCompatActivity activity = (AppCompatActivity) this.target;
                // The 0 and 2 are the start and mask arguments of CoroutineUtils.launch, the same
                // start that wa.a_2.b fixes; CopiedFileCallback pairs the activity with the
                // Function1 from second.
                CoroutineUtils.launch(c0_2.s(activity), Dispatchers.IO, 0,
                        new UriToTempFileCopier(activity, (Uri) this.first,
                                new CopiedFileCallback(activity, (Function1) this.second), null), 2);
                break;
            }
            case 17: {
                // The deleted statuses are dropped from the status table and the selection ends.
                new LoadErrorCallback((WhatsAppFragment) this.target, (StatusAdapter) this.first, 2).invoke(null);
                break;
            }
            case 18: {
                ((StatusAdapter) this.second).clearSelection();
                break;
            }
            // Any other kind does nothing, so a mistyped kind fails silently rather than throwing.
            default:
                break;
        }
    }
}
