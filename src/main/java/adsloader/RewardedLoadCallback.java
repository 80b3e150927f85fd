/*
 * Handles the outcome of loading a rewarded interstitial. On success it builds a
 * RewardedShowCallback from the same context, unit type, callbacks and reload flag, stores it into
 * the ad, and passes the ad to onLoaded. On failure it logs under a fixed tag and runs onFailure.
 */
package adsloader;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.internal.ads.sr;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdPair;

import od.l_2;

public final class RewardedLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final ADUnitType adUnitType;
    public final Context context;
    public final od.a_2 onFailure;
    public final l_2 onLoaded;
    public final od.a_2 onClosed;
    public final boolean shouldReload;

    public RewardedLoadCallback(Context context, ADUnitType adUnitType, od.a_2 onFailure, od.a_2 onClosed, l_2 onLoaded, boolean shouldReload) {
        this.onFailure = onFailure;
        this.onClosed = onClosed;
        this.onLoaded = onLoaded;
        this.shouldReload = shouldReload;
        this.context = context;
        this.adUnitType = adUnitType;
    }

    @Override
    public void onAdLoaded(Object loadedAd) {
        RewardedInterstitialAd rewardedAd = (RewardedInterstitialAd) loadedAd;
        Log.e("StatusLM-->Rewarded", "onAdLoaded ");
        // Arguments follow the show callback's order (onClosed, onFailure, onLoaded), which
        // differs from this constructor's. The callback goes into the ad's c.M field before
        // onLoaded sees the ad.
        RewardedShowCallback rewardedShowCallback = new RewardedShowCallback(this.context, this.adUnitType, this.onClosed, this.onFailure, this.onLoaded, this.shouldReload);
        ((sr) rewardedAd).c.M = rewardedShowCallback;
        // The pair puts null first and the rewarded ad second, the opposite slot from the
        // interstitial path.
        l_2 loadedCallback = this.onLoaded;
        if (loadedCallback == null) {
            return;
        }
        loadedCallback.b(new InterAdPair(null, rewardedAd));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("StatusLM-->Rewarded", "onFailed ");
        if (this.onFailure != null) {
            this.onFailure.c();
        }
    }
}
