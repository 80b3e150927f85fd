/*
 * Reacts to the full-screen lifecycle of a shown rewarded interstitial. Dismissal runs onClosed
 * and, when shouldReload is set, requests a new load from RewardedAdsManagerKt with the same
 * callbacks. A failure to show reloads the same way without running any callback, and the shown
 * event does nothing.
 */
package adsloader;

import android.content.Context;
import android.util.Log;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.RewardedAdsManagerKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import od.l_2;

public final class RewardedShowCallback extends FullScreenContentCallback {
    public final ADUnitType adUnitType;
    public final Context context;
    public final od.a_2 onFailure;
    public final l_2 onLoaded;
    public final od.a_2 onClosed;
    public final boolean shouldReload;

    public RewardedShowCallback(Context context, ADUnitType adUnitType, od.a_2 onClosed, od.a_2 onFailure, l_2 onLoaded, boolean shouldReload) {
        this.onClosed = onClosed;
        this.onFailure = onFailure;
        this.onLoaded = onLoaded;
        this.shouldReload = shouldReload;
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("StatusLM-->Rewarded", "onAdDismissed");
        if (this.onClosed != null) {
            this.onClosed.c();
        }
        if (this.shouldReload) {
            // The loader takes onLoaded, onClosed, then onFailure, with null last. That order
            // differs from this class's constructor, so keep it when editing.
            RewardedAdsManagerKt.loadRewardedInterstitialAd(this.context, this.adUnitType, this.shouldReload, this.onLoaded, this.onClosed, this.onFailure, null);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        if (this.shouldReload) {
            RewardedAdsManagerKt.loadRewardedInterstitialAd(this.context, this.adUnitType, this.shouldReload, this.onLoaded, this.onClosed, this.onFailure, null);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
