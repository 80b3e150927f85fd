/*
 * Restarts the splash countdown once the consent form is dismissed and clears timerDone, reversing
 * the pause that ConsentFormCoroutine applies while the form is showing.
 */
package app.ui2;

import android.os.CountDownTimer;

import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import logging.Logger;
import logging.LogProvider;

public final class ConsentDismissHandler {
	public final SplashActivity activity;

	public ConsentDismissHandler(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}

	public final void onConsentFormDismissed() {
		Logger logger = LogProvider.logger;
		logger.setTag("cmp");
		logger.log("4consent-->> : onDismiss ");
		SplashActivity splashActivity = this.activity;
		CountDownTimer timer = splashActivity.splashTimer;
		if (timer != null) {
			timer.start();
		}

		// Cleared because SplashNavigationRunnable navigates only while timerDone is false.
		splashActivity.timerDone = false;
	}
}
