/*
 * Runnable that hides the empty-state button of one gallery list. Type 0 hides the video list's
 * button and any other value hides the image list's button. If the recycler view or its button is
 * missing, it does nothing.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.utils.EmptyRecyclerView;

public final class GalleryEmptyHider implements Runnable {
    public final int type;
    public final GalleryActivity activity;

    public GalleryEmptyHider(GalleryActivity galleryActivity, int value) {
        this.type = value;
        this.activity = galleryActivity;
    }

    @Override
    public final void run() {
        // Stays null when the recycler view is absent, and then the visibility change is skipped.
        View emptyButton = null;
        if (this.type == 0) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            EmptyRecyclerView emptyRecyclerView = this.activity.videoRecyclerView;
            if (emptyRecyclerView != null) {
                emptyButton = emptyRecyclerView.getMEmptyButton();
            }
            if (emptyButton != null) {
                // GONE also removes the button from the layout, not just from view.
                emptyButton.setVisibility(View.GONE);
            }
        } else {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            EmptyRecyclerView emptyRecyclerView2 = this.activity.imageRecyclerView;
            if (emptyRecyclerView2 != null) {
                emptyButton = emptyRecyclerView2.getMEmptyButton();
            }
            if (emptyButton != null) {
                emptyButton.setVisibility(View.GONE);
            }
        }
    }
}
