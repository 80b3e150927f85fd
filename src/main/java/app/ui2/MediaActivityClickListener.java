/*
 * Routes one click to a MediaActivity action chosen by the fixed action code. The share, repost,
 * save and delete paths each build a new job from the activity and null, and pass it to wa.a_2.j
 * with androidx.work.c0_2.s(activity) and xd.b0_2.b. Back and details act on the activity
 * directly.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import analytics.AnalyticsUtils;
import helpers.HelperFactory;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;

/**
 * Action 0 goes back, 1 and 2 launch MediaShareJob and MediaRepostJob, 3 saves, 4 handles the
 * current item, and other values launch MediaDeleteJob.
 */
public final class MediaActivityClickListener implements View.OnClickListener {
   public final int action;
   public final MediaActivity activity;

   public MediaActivityClickListener(MediaActivity mediaActivity, int action) {
      this.action = action;
      this.activity = mediaActivity;
   }

   @Override
   public final void onClick(View view) {
      MediaActivity activity = this.activity;
      switch (action) {
         case 0:
            r9.a_2.k(activity, "this$0");
            activity.onBackPressed();
            break;

         case 1:
            r9.a_2.k(activity, "this$0");
            wa.a_2.j(androidx.work.c0_2.s(activity), xd.b0_2.b, 0, new MediaShareJob(activity, null), 2);
            break;

         case 2:
            r9.a_2.k(activity, "this$0");
            wa.a_2.j(androidx.work.c0_2.s(activity), xd.b0_2.b, 0, new MediaRepostJob(activity, null), 2);
            break;

         case 3:
            r9.a_2.k(activity, "this$0");
            // MediaRunnable action 0 sets this text to the saved string when a file with the
            // item's name is in the storage path, and to the save string otherwise. Matching the
            // saved string therefore means the item is already stored, and no job starts.
            if (r9.a_2.a(activity.getSaveButton().getText(), activity.getString(R.string.saved))) {
               Toast.makeText(activity, R.string.already_saved, 0).show();
            } else {
               AnalyticsUtils.logEvent(activity, "save_in_media_activity");
               // The rating prompt's count runs before MediaSaveJob is launched.
               HelperFactory.getHelper(activity).showRatingDialog(null);
               wa.a_2.j(androidx.work.c0_2.s(activity), xd.b0_2.b, 0, new MediaSaveJob(activity, null), 2);
            }
            break;

         case 4:
            r9.a_2.k(activity, "this$0");
            // Details use getCurrentItem2 at click time, so the sheet shows whichever item is
            // current when the button is tapped.
            HelperFactory.getHelper(activity).showDetailsSheet(activity.getCurrentItem2());
            break;

         default:
            r9.a_2.k(activity, "this$0");
            activity.getCurrentItem2();
            wa.a_2.j(androidx.work.c0_2.s(activity), xd.b0_2.b, 0, new MediaDeleteJob(activity, null), 2);
      }
   }
}
