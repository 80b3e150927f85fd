/*
 * Serves several MainActivity callbacks, with the mode fixed at construction choosing the
 * behaviour. invoke dispatches by mode: 0, 1, 4 and 5 run side effects through run and return
 * Unit, 2 returns the WhatsApp FAB view, 3 returns HelperFactory's helper, and any other mode
 * returns the default SharedPreferences. run handles 0, 1 and 4 itself and sends every other mode,
 * including 5, to the subscription dialog path.
 */
package app.ui2;

import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import adsloader.PrefsHolder;
import kotlin.Unit;
import helpers.HelperFactory;
import od.Supplier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.MainActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import logging.LogProvider;
import config.AdsUtils;

public final class MainActivityTask extends Lambda implements Supplier, od.a_2 {
	public final int mode;
	public final MainActivity activity;

	public MainActivityTask(MainActivity mainActivity, int i) {
		super(0);
		this.mode = i;
		this.activity = mainActivity;
	}

	public final void run() {
		int i = this.mode;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0:
				LogProvider.logger.log("Loaded  ");
				// Clears the interstitial-showing state after logging that the ad loaded.
				mainActivity.setInterShowing(false);
				return;
			case 1:
				// Shows the interstitial first, then clears the flag.
				mainActivity.showOpenMediaInterstitial();
				mainActivity.setInterShowing(false);
				return;
			case 4:
				PrefsHolder adsHelper = HelperFactory.getPreferences(mainActivity);
				String key = mainActivity.getString(R.string.show_media_inter_count);
				Intrinsics.checkNotNullExpressionValue(key, "getString(...)");
				// The stored count defaults to 0 when the key is absent.
				int value = adsHelper.prefs.getInt(key, 0);
				Integer interCount = AdsUtils.getShowInterCount();
				// A null configured count falls back to 1.
				int showCount = interCount != null ? interCount.intValue() : 1;
				Log.e("TAG", "checkToShowInterAd: ");
				// Math.max keeps the divisor at least 1, so a configured 0 or negative value
				// cannot cause division by zero. Example: value 6 with showCount 3 leaves
				// remainder 0, so 5 is written back; value 7 leaves the stored count unchanged.
				if (value % Math.max(showCount, 1) == 0) {
					PrefsHolder adsHelper0 = HelperFactory.getPreferences(mainActivity);
					String key0 = mainActivity.getString(R.string.show_media_inter_count);
					Intrinsics.checkNotNullExpressionValue(key0, "getString(...)");
					adsHelper0.writeCount(value - 1, key0);
				}

				return;
			default:
				// The static flag is set before the dialog check runs.
				SplashActivity.isSplashVisible = true;
				// The completion lambda only returns Unit.
				mainActivity.showSubscriptionDialogIfNeeded(mainActivity, () -> Unit.INSTANCE);
				return;
		}
	}

	/** As an ad callback: mode 0 is the media interstitial's loaded (and closed) step. */
	@Override
	public final Object c() {
		return invoke();
	}

	@Override
	public final Object invoke() {
		Object obj;
		Unit unit = Unit.INSTANCE;
		int i = this.mode;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0:
				run();
				obj = unit;
				break;
			case 1:
				run();
				obj = unit;
				break;
			case 2:
				// findViewById returns null if the id is not in the current layout.
				obj = (ExtendedFloatingActionButton) mainActivity.findViewById(R.id.whatsappFab);
				break;
			case 3:
				obj = helpers.HelperFactory.getHelper(mainActivity);
				break;
			case 4:
				run();
				obj = unit;
				break;
			case 5:
				run();
				obj = unit;
				break;
			default:
				obj = PreferenceManager.getDefaultSharedPreferences(mainActivity);
				break;
		}

		return obj;
	}
}
