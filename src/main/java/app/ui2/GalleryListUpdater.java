/*
 * Runnable that puts a loaded list into a gallery adapter: type 0 fills the image adapter and any
 * other value fills the video adapter. The two loads share isFirstLoadDone and isReloadPending on
 * the activity. Each load sets its own flag and closes the waiting dialog only if the other flag
 * is already set, so the dialog closes after whichever load finishes second.
 */
package app.ui2;

import android.app.Dialog;

import java.util.ArrayList;

import app.adapter.StatusAdapter;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

public final class GalleryListUpdater implements Runnable {
    public final int type;
    public final GalleryActivity activity;
    public final ArrayList list;

    public GalleryListUpdater(GalleryActivity galleryActivity,
                              ArrayList images, int type) {
        this.type = type;
        this.activity = galleryActivity;
        this.list = images;
    }

    @Override
    public final void run() {
        if (type == 0) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            Intrinsics.checkNotNullParameter(this.list, "$imgList");
            StatusAdapter pagerAdapter = this.activity.imageAdapter;
            // The adapter must exist before this runs; a null adapter throws here.
            Intrinsics.checkNotNull(pagerAdapter);
            pagerAdapter.setData(this.list, null);
            // The flag is set before the check, so a video load that finishes later sees that the
            // images are done.
            this.activity.isFirstLoadDone = true;
            // Close the waiting dialog once both lists are loaded.
            if (this.activity.isReloadPending) {
                Dialog waitingDialog = this.activity.waitingDialog;
                // The dialog is cancelled only if it exists, is showing and the activity is not
                // finishing.
                if (waitingDialog != null && waitingDialog.isShowing() && !this.activity.isFinishing()) {
                    waitingDialog = this.activity.waitingDialog;
                    Intrinsics.checkNotNull(waitingDialog);
                    waitingDialog.cancel();
                }
            }
            // Only the image branch refreshes the empty views.
            this.activity.updateEmptyViews();
            return;
        }
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.list, "$videoList");
        StatusAdapter pagerAdapter2 = this.activity.videoAdapter;
        Intrinsics.checkNotNull(pagerAdapter2);
        pagerAdapter2.setData(this.list, null);
        // Marks the video list as loaded so a later image load can close the dialog.
        this.activity.isReloadPending = true;
        if (this.activity.isFirstLoadDone) {
                Dialog waitingDialog2 = this.activity.waitingDialog;
            if (waitingDialog2 != null && waitingDialog2.isShowing() && !this.activity.isFinishing()) {
                waitingDialog2 = this.activity.waitingDialog;
                Intrinsics.checkNotNull(waitingDialog2);
                waitingDialog2 .cancel();
            }
        }
    }
}
