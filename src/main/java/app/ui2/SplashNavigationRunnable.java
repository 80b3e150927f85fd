/*
 * Runnables posted by SplashActivity. Mode 0 marks the splash ad as shown. Any other mode decides
 * whether to leave the splash screen: it opens onboarding on first launch or MainActivity
 * otherwise, then finishes the splash.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import jb.ContextUtils;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import logging.LogProvider;
import language.LanguageScreen;

public final class SplashNavigationRunnable implements Runnable {
	public final int mode;
	public final SplashActivity activity;

	public SplashNavigationRunnable(SplashActivity splashActivity, int i) {
		this.mode = i;
		this.activity = splashActivity;
	}

	@Override
	public final void run() {
		int i = this.mode;
		SplashActivity this$0 = this.activity;
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				// Sets the flag that the navigation branch requires before it moves on.
				this$0.setSplashAdShown(true);
				return;
			default:
				Intrinsics.checkNotNullParameter(this$0, "this$0");
				LogProvider.logger.log("fromAdd7  " + this$0.isResumed + "------" + this$0.getSplashAdShown() + "  --->>" + this$0.timerDone + " --->>" + this$0.pendingFlag);
				// Navigation needs all of these: not finishing, resumed, ad shown, timer not done,
				// and both startClicked and pendingFlag. If any fails, nothing happens.
				if (!this$0.isFinishing() && this$0.isResumed && this$0.getSplashAdShown() && !this$0.timerDone) {
					if (this$0.startClicked && this$0.pendingFlag) {
						SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this$0);
						Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(...)");
						// Defaults to true when the key was never written, so a fresh install goes
						// to onboarding.
						boolean isFirstTime = sharedPreferences.getBoolean("isFirstTime", true);
						if (isFirstTime) {
							SplashActivity splashActivity = this$0;
							SplashActivity splashActivity2 = this$0;
							// Both activity arguments are the same splash activity; the ad config
							// supplies the two values passed to onboarding.
							LanguageScreen.openOnboarding(splashActivity2, ContextUtils.getAdConfig(splashActivity).first(), ContextUtils.getAdConfig(splashActivity2).second(), isFirstTime);
						} else {
							this$0.startActivity(new Intent(this$0, MainActivity.class));
						}
						// finish runs after either start call, so the splash is removed from the
						// back stack whichever screen opens.
						this$0.finish();
						return;
					}

					return;
				}

				return;
		}
	}
}
