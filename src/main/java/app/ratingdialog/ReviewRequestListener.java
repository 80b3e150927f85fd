/*
 * Handles the result of asking for an in-app review token. On success the ReviewInfo goes straight
 * to launchReviewFlow; on failure the activity falls back to the link held in the app_install_link
 * string.
 */
package app.ratingdialog;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import statussaver.statusdownloader.videodownloader.R;

/**
 * The answer to the rate-us sheet's review request (kind 0, the only kind): with a review token
 * Play's review flow starts over the activity; without one the app's store page opens.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
   public final int kind;
   public final ReviewManager reviewManager;
   public final FragmentActivity activity;
   public final RateUsDialog dialog;

   public ReviewRequestListener(int kind, ReviewManager reviewManager, FragmentActivity activity, RateUsDialog dialog) {
      this.kind = kind;
      this.reviewManager = reviewManager;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onComplete(Task<ReviewInfo> task) {
      // getResult is called only after isSuccessful, because Task.getResult throws on a failed
      // task.
      if (task.isSuccessful()) {
         // The task returned by launchReviewFlow is not observed, so this code never learns
         // whether a review was shown.
         reviewManager.launchReviewFlow(activity, task.getResult());
      } else {
         com.bumptech.glide.c_2.a(activity, activity.getString(R.string.app_install_link), false);
      }
   }
}
