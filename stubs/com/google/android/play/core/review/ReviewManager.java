// Stand-in for Play In-App Review's ReviewManager (not served): there is no Play Store here, so a
// review request completes at once with a blank ReviewInfo and the review flow completes at once
// without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        // Never fails, unlike Play's request, which can fail.
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        // Shows nothing; Play's launch may show a review card first.
        return Tasks.forResult(null);
    }
}
