/*
 * Chooses the action by kind alone at each tap, so one listener type serves many buttons; only
 * kind 8 needs a particular activity.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

/**
 * A tap that closes the screen it was set on. {@code kind} names the caller's use (9: the
 * permission hint over the folder picker); kind 8 (the main screen's "view saved") opens the saved
 * tab instead.
 */
public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Activity activity;

   public ActionClickListener(int kind, Activity activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      // With kind 8, activity must be a MainActivity, or the cast throws ClassCastException.
      if (kind == 8) {
         // The "view saved" button after an auto-save: the saved tab opens and the overlay goes.
         statussaver.statusdownloader.videodownloader.activities.MainActivity main =
               (statussaver.statusdownloader.videodownloader.activities.MainActivity) activity;
         // Each view is null-checked on its own, so one missing view does not stop the other step.
         if (main.viewPager != null) {
            // indexOf turns the saved tab's id into its position in the pager; an id absent from
            // tabIdList gives -1.
            main.viewPager.setCurrentItem(main.tabIdList.indexOf(main.savedTabId));
         }
         if (main.progressLayout != null) {
            main.progressLayout.setVisibility(View.GONE);
         }
         return;
      }
      activity.finish();
   }
}
