/*
 * Click listener shared by the buttons of MediaActivity2. The share and repost jobs are passed to
 * CoroutineUtils.launch with the IO dispatcher, so onClick returns before they finish. Each job
 * gets the activity and a null continuation.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import coroutines.Dispatchers;
import helpers.HelperFactory;
import coroutines.CoroutineUtils;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity2;

/**
 * Type 0 goes back. Types 1 and 2 start the share and repost jobs. Any other value opens the details
 * sheet for the current item.
 */
public final class MediaActivityClickListener2 implements View.OnClickListener {
    public final int type;
    public final MediaActivity2 activity;

    public MediaActivityClickListener2(MediaActivity2 mediaActivity2, int value) {
        this.type = value;
        this.activity = mediaActivity2;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            this.activity.onBackPressed();
            return;
        }
        if (type == 1) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            // Each click launches a separate job, so repeated clicks start several share jobs.
            CoroutineUtils.launch(androidx.work.c0_2.s(this.activity),
                    Dispatchers.IO, 0,
                    new MediaActivity2ShareJob(this.activity, null), 2);
            return;
        }
        if (type == 2) {
            Intrinsics.checkNotNullParameter(this.activity, "this$0");
            CoroutineUtils.launch(androidx.work.c0_2.s(this.activity),
                    Dispatchers.IO, 0,
                    new MediaActivity2RepostJob(this.activity, null), 2);
            return;
        }
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // The details sheet shows whatever item is current at the moment of the click.
        HelperFactory.getHelper(this.activity)
                .showDetailsSheet(this.activity.getCurrentItem());
    }
}
