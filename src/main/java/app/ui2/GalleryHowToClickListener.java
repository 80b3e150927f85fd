/*
 * Click listener that logs the click and asks the gallery activity for storage permission. Both
 * type branches run the same steps, so the type value does not change what a click does.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import logging.LogProvider;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;

public final class GalleryHowToClickListener implements View.OnClickListener {
    public final int type;
    public final GalleryActivity activity;

    public GalleryHowToClickListener(GalleryActivity galleryActivity, int value) {
        this.type = value;
        this.activity = galleryActivity;
    }

    @Override
    public final void onClick(View v) {
        if (this.type == 0) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            LogProvider.logger.log("how to use clicked");
            // The early return keeps the lower steps for nonzero types only, and they repeat these
            // same steps.
            this.activity.requestStoragePermission();
            return;
        }
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        LogProvider.logger.log("how to use clicked");
        this.activity.requestStoragePermission();
    }
}
