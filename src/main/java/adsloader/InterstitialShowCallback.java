package adsloader;

import android.content.Context;
import android.util.Log;

import extra.blue.line.adsmanager.ADUnitType;
import extra.blue.line.adsmanager.InterAdsManagerKt;

import od.l_2;

public final class InterstitialShowCallback extends q8.a_2 {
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
    public void v(h8.k_2 adError) {
        Log.e("StatusLM-->" + this.tag, "Failed ");
        if (this.shouldReload) {
            ADUnitType aDUnitType = this.adUnitType;
            InterAdsManagerKt.loadInterstitialAd$default(this.context, aDUnitType, this.shouldReload, this.onLoaded, this.onClosed, null, null, 112);
        }
    }

    @Override
    public void w() {
        Log.e("StatusLM-->" + this.tag, "Show ");
    }

    @Override
    public void u() {
        Log.e("StatusLM-->" + this.tag, "Closed ");
        if (this.onClosed != null) {
            this.onClosed.c();
        }
        if (this.shouldReload) {
            String str = this.tag;
            Context context = this.context;
            ADUnitType aDUnitType = this.adUnitType;
            InterAdsManagerKt.loadInterstitialAd$default(context, aDUnitType, this.shouldReload, this.onLoaded, this.onClosed, this.onFailure, str, 32);
        }
    }
}
