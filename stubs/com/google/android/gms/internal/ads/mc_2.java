// Stand-in for Google Mobile Ads' app-open ad implementation (not served): loads no network, a
// load completes at once with a blank ad; {@code b} keeps its content callback.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class mc_2 extends AppOpenAd {
    public final FullScreenContentCallbackHolder b = new FullScreenContentCallbackHolder();
    private final String adUnitId;

    private mc_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** AppOpenAd.load: the blank ad is handed to the callback on the main thread. */
    @SuppressWarnings("unchecked")
    public static void a(Context context, String adUnitId, AdRequest adRequest, int orientation, AdLoadCallback loadCallback) {
        // Context, request and orientation are ignored and no failure is ever reported, unlike the
        // SDK's load.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new mc_2(adUnitId)));
    }

    /** AppOpenAd.show. */
    public void b(Activity activity) {
        // No screen appears and the activity goes unused.
        b.show();
    }

    @Override
    public void show(Activity activity) {
        b(activity);
    }

    @Override
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        b.M = callback;
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() {
        return b.M;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
