/*
 * Follows one shown interstitial through its full-screen lifecycle, logging each stage under the
 * tag. Dismissal runs onClosed and then, if shouldReload is set, starts a new interstitial load
 * with the same context, unit type, callbacks and tag. A failure to show also reloads when
 * shouldReload is set, but runs no callback first.
 */
package adsloader;

import android.content.Context;
import android.util.Log;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import od.l_2;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final ADUnitType adUnitType;
    public final Context context;
    public final boolean shouldReload;
    public final String tag;
    public final od.a_2 onClosed;
    public final l_2 onLoaded;
    public final od.a_2 onFailure;

    public InterstitialShowCallback(Context context, ADUnitType adUnitType, boolean shouldReload, l_2 onLoaded, od.a_2 onClosed, od.a_2 onFailure, String tag) {
        this.tag = tag;
        this.onClosed = onClosed;
        this.shouldReload = shouldReload;
        this.context = context;
        this.adUnitType = adUnitType;
        this.onLoaded = onLoaded;
        this.onFailure = onFailure;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.e("StatusLM-->" + this.tag, "Failed ");
        // This reload passes onLoaded and onClosed, but null in the positions where the dismissal
        // reload passes onFailure and the tag. onFailure itself is not run when showing fails.
        if (this.shouldReload) {
            ADUnitType aDUnitType = this.adUnitType;
            InterAdsManagerKt.loadInterstitialAd(this.context, aDUnitType, this.shouldReload, this.onLoaded, null, this.onClosed, null, null);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.e("StatusLM-->" + this.tag, "Show ");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.e("StatusLM-->" + this.tag, "Closed ");
        // onClosed runs before the reload is requested.
        if (this.onClosed != null) {
            this.onClosed.c();
        }
        if (this.shouldReload) {
            String str = this.tag;
            Context context = this.context;
            ADUnitType aDUnitType = this.adUnitType;
            InterAdsManagerKt.loadInterstitialAd(context, aDUnitType, this.shouldReload, this.onLoaded, this.onFailure, this.onClosed, null, str);
        }
    }
}
