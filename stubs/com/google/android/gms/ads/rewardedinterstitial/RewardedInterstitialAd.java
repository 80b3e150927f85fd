// Stand-in for Google Mobile Ads' RewardedInterstitialAd (not served): loads no network, a load
// completes at once with a blank ad; a shown one reports shown, then dismissed, and no reward.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.sr;

public abstract class RewardedInterstitialAd {
    /** The blank ad is handed to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
        // Ignores context and request and never calls onAdFailedToLoad, where the SDK can fail to
        // load.
        sr.load(adUnitId, loadCallback);
    }

    public abstract String getAdUnitId();

    public abstract void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();
}
