/*
 * Splash screen click handler, with mode choosing the button. Mode 0 starts the app flow: it
 * records that the intro was passed, swaps the intro layout for a progress bar, launches
 * SplashConsentJob and starts the splash timer. Mode 1 passes the privacy-policy link string to
 * com.bumptech.glide.c_2.a, and any other mode passes the terms link.
 */
package app.ui2;

import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import logging.LogProvider;
import coroutines.CoroutineUtils;

public final class SplashClickListener implements View.OnClickListener {
	public final int mode;
	public final SplashActivity activity;

	public SplashClickListener(SplashActivity splashActivity, int i) {
		this.mode = i;
		this.activity = splashActivity;
	}

	@Override
	public final void onClick(View view) {
		int i = this.mode;
		SplashActivity this$0 = this.activity;
		switch (i) {
			case 0:
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this$0);
				Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
				// The flag is stored under isFirstTimevery, a key separate from the isFirstTime
				// flag read when navigating.
				sharedPreferences.edit().putBoolean("isFirstTimevery", false).apply();
				this$0.findViewById(R.id.linearLayout).setVisibility(View.GONE);
				this$0.findViewById(R.id.splash_progress_bar).setVisibility(View.VISIBLE);
				// Set before the job and timer start, because SplashNavigationRunnable navigates
				// only while startClicked is true.
				this$0.startClicked = true;
				CoroutineUtils.launch(androidx.work.c0_2.s(this$0), null, 0, new SplashConsentJob(this$0, null), 3);
				LogProvider.logger.log("fromAdd3");
				// The timer starts after the consent job is launched; ConsentFormCoroutine cancels
				// it again if it shows a form.
				CountDownTimer timer = this$0.splashTimer;
				if (timer != null) {
					timer.start();
				}

				return;
			case 1:
				String url = this$0.getString(R.string.privacy_policy_link);
				Intrinsics.checkNotNullExpressionValue(url, "getString(...)");
				com.bumptech.glide.c_2.a(this$0, url, false);
				return;
			default:
				String url2 = this$0.getString(R.string.terms_condition_link);
				Intrinsics.checkNotNullExpressionValue(url2, "getString(...)");
				com.bumptech.glide.c_2.a(this$0, url2, false);
				return;
		}
	}
}
