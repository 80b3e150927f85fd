/*
 * Callbacks for SubscriptionDialogActivity, with mode choosing the action. Mode 0 closes the
 * activity. Any other mode hides the progress view and calls AdUtils.showAfterLoad. c runs that
 * same action for every mode and returns Unit.
 */
package app.ui2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import logging.LogProvider;
import helpers.AdUtils;

public final class SubscriptionDialogTask extends Lambda implements od.a_2 {
	public final int mode;
	public final SubscriptionDialogActivity activity;

	public SubscriptionDialogTask(SubscriptionDialogActivity subscriptionDialogActivity, int i) {
		super(0);
		this.mode = i;
		this.activity = subscriptionDialogActivity;
	}

	public final void run() {
		int i = this.mode;
		SubscriptionDialogActivity dialogActivity = this.activity;
		switch (i) {
			case 0:
				// finish is skipped when the activity is already destroyed or finishing.
				if (!dialogActivity.isDestroyed() && !dialogActivity.isFinishing()) {
					dialogActivity.finish();
				}

				return;
			default:
				LogProvider.logger.log("Loaded rewarded  ");
				View pro = dialogActivity.findViewById(R.id.subs_dialog_progress);
				// A missing progress view is skipped, and showAfterLoad still runs.
				if (pro != null) {
					pro.setVisibility(View.GONE);
				}

				AdUtils.showAfterLoad(dialogActivity);
				return;
		}
	}

	@Override
	public final Object c() {
		Unit unit = Unit.INSTANCE;
		switch (this.mode) {
			case 0:
				run();
				return unit;
			default:
				run();
				return unit;
		}
	}
}
