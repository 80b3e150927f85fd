// Stand-in for Google Mobile Ads' interstitial implementation (not served): {@code c} is its ad
// manager client, through which the content callback is set.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ads.client.i0_2;
import ads.client.r_2;

public final class kl extends InterstitialAd {
    private final String adUnitId;
    private final FullScreenContentCallbackHolder holder = new FullScreenContentCallbackHolder();
    public final i0_2 c = callback -> holder.M = callback.callback;

    private kl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @SuppressWarnings("unchecked")
    public static void load(String adUnitId, AdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new kl(adUnitId)));
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public void show(Activity activity) {
        // The activity is unused and nothing is displayed, while the SDK starts its overlay
        // activity from it.
        holder.show();
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        c.a2(new r_2(callback));
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return holder.M;
    }
}
