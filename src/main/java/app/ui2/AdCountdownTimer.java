/*
 * One CountDownTimer class serves four screens, and the type chosen at construction decides which
 * one: 0 polls the gallery, 1 drives the splash flow, 2 checks a subscription, and any other value
 * shows a loaded ad. Each constructor fixes the duration, tick interval and type. The
 * three-argument form takes the duration and type from the caller and ticks every second. onTick
 * acts only for type 1, and onFinish switches on type and casts target to the activity that type
 * expects, so a type given with the wrong activity fails at the cast.
 */
package app.ui2;

import android.os.CountDownTimer;

import com.google.android.gms.internal.ads.mc_2;

import app.adapter.GalleryMedia;
import logging.LogProvider;
import logging.Logger;
import statussaver.statusdownloader.videodownloader.activities.GalleryActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import statussaver.statusdownloader.videodownloader.activities.SubscriptionDialogActivity;
import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity;

public final class AdCountdownTimer extends CountDownTimer {
    /**
     * Values 0, 1 and 2 pick their own branch; every other value, such as the 3 set by the
     * ShowAdActivity constructor, falls into the ad branch.
     */
    public final int type;
    /**
     * Held as BaseActivity and cast in onFinish and onTick to the concrete activity the type
     * expects.
     */
    public final BaseActivity target;

    public AdCountdownTimer(GalleryActivity galleryActivity) {
        // The timer runs 1000 ms with 10 ms ticks, but onTick ignores type 0, so in effect this is
        // a one-second delay before onFinish.
        super(1000L, 10L);
        this.type = 0;
        this.target = galleryActivity;
    }

    public AdCountdownTimer(ShowAdActivity showAdActivity) {
        // The timer runs 1000 ms with 500 ms ticks that onTick ignores for this type, so the ad
        // branch runs once, after one second.
        super(1000L, 500L);
        this.type = 3;
        this.target = showAdActivity;
    }

    public AdCountdownTimer(BaseActivity baseActivity, long millisInFuture,
                            int value) {
        // Type 1 reacts on each of these one-second ticks, while type 2 acts only in onFinish.
        super(millisInFuture, 1000L);
        this.type = value;
        this.target = baseActivity;
    }

    @Override
    public final void onFinish() {
        if (this.type == 0) {
            GalleryActivity activity = (GalleryActivity) this.target;


            activity.getClass();
            // Keep polling until the gallery list holds items, then load the media; a closed
            // gallery stops it.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (GalleryMedia.items.isEmpty()) {
                // Each retry starts a new 1 s timer, so retries go on while the gallery list stays
                // empty and the gallery is open.
                new AdCountdownTimer(activity).start();
            } else {
                activity.loadMediaFiles();
            }
        } else if (this.type == 1) {
            SplashActivity activity3 = (SplashActivity) this.target;
            
            // The shown flag and pendingFlag are set even when the activity is not resumed; the
            // check below only decides whether postSplashDelay runs now.
            activity3.setSplashAdShown(true);
            activity3.pendingFlag = true;
            Logger logger = LogProvider.logger;
            logger.log("_istakingPermission:");
            // Only a resumed activity that is not finishing moves on to postSplashDelay; otherwise
            // the branch just logs and ends.
            if (activity3.isResumed && !activity3.isFinishing()) {
                logger.log("fromAdd5");
                SplashActivity.postSplashDelay(activity3);
                return;
            }
            logger.log("Not resumed");
        } else if (this.type == 2) {
            ((SubscriptionDialogActivity) this.target).checkSubscription();
        } else {
            Logger logger = LogProvider.logger;
            ShowAdActivity showAdActivity = (ShowAdActivity) this.target;
            logger.log("loadAd:--->  - " + showAdActivity.getLoadedAd());
            if (showAdActivity.isResumed) {
                mc_2 loadedAd = showAdActivity.getLoadedAd();

                // With no loaded ad the activity is left open; with one, b is called on it with
                // the activity and the activity is then finished.
                if (loadedAd != null) {
                    loadedAd.b(showAdActivity);
                    showAdActivity.finish();
                }
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (type == 1) {
            SplashActivity activity = (SplashActivity) this.target;
            LogProvider.logger.log("fromAdd6  " + activity.isResumed + "------" + activity.getSplashAdShown() + "  --->>" + activity.timerDone + " --->>" + activity.pendingFlag);
            // Once the flag is set, every later tick calls postSplashDelay again, and onFinish may
            // call it once more.
            if (activity.getSplashAdShown()) {
                SplashActivity.postSplashDelay(activity);
            }
        }
    }
}
