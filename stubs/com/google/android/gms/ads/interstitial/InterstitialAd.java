// Stand-in for Google Mobile Ads' InterstitialAd (not served): loads no network, a load completes
// at once with a blank ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.kl;

public abstract class InterstitialAd {
    /** The blank ad is handed to the callback on the main thread. */
    public static void load(Context context, String adUnitId, AdRequest adRequest, AdLoadCallback loadCallback) {
        // Ignores context and request and never reports onAdFailedToLoad, where the SDK loads over
        // the network and may fail.
        kl.load(adUnitId, loadCallback);
    }

    public abstract String getAdUnitId();

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();
}
