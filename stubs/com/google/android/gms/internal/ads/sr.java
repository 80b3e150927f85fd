// Stand-in for Google Mobile Ads' rewarded interstitial implementation (not served): {@code c}
// keeps its content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class sr extends RewardedInterstitialAd {
    public final FullScreenContentCallbackHolder c = new FullScreenContentCallbackHolder();
    private final String adUnitId;

    private sr(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unchecked")
    public static void load(String adUnitId, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new sr(adUnitId)));
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void show(Activity activity, OnUserEarnedRewardListener onUserEarnedRewardListener) {
        // Neither argument is used, so no reward ever reaches the listener; the public show
        // displays the ad and calls it on reward.
        c.show();
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        c.M = callback;
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return c.M;
    }
}
