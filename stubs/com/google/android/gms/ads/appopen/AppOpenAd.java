// Stand-in for Google Mobile Ads' AppOpenAd (not served): a blank app-open ad.
package com.google.android.gms.ads.appopen;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Declares no static load, which the SDK's AppOpenAd has.
 */
public abstract class AppOpenAd {
    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract FullScreenContentCallback getFullScreenContentCallback();
}
