/*
 * Receives the result of an app-open ad load and writes it into the manager. A failure runs the
 * manager's optional onFailedCallback. A success stores the ad in base, records its load time,
 * attaches a d_2 content callback to the ad held by owner, and runs the optional onLoadedCallback.
 * Both outcomes end by clearing owner.isLoadingAd. In each method the two switch branches do the
 * same work and differ only in the kind handed to CounterIncrementTask.
 */
package appopen;

import android.util.Log;

import com.google.android.gms.internal.ads.mc_2;

import com.google.android.gms.ads.LoadAdError;

import settings.StatusSettings;

import od.a_2;

/**
 * Load callback for App Open ads: A handles failure and B handles success. fetchAd passes kind 0
 * when called with true and 1 otherwise. The kind only changes the kind given to
 * CounterIncrementTask.
 */
public final class AppOpenAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    /**
     * Either 0 or 1, as chosen by fetchAd; on failure both values take the same path.
     */
    public final int kind;

    /**
     * Receives the loaded ad and the load time written to its preferences.
     */
    public final AppOpenManager base;

    /**
     * Supplies the optional callbacks, owns the isLoadingAd flag, and holds the ad that gets the
     * content callback.
     */
    public final AppOpenManager owner;

    public AppOpenAdLoadCallback(AppOpenManager base, AppOpenManager owner, int kind) {
        super();
        this.kind = kind;
        this.base = base;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {

        int kind = this.kind;
        AppOpenManager owner = this.owner;

        switch (kind) {
            case 0 -> {
                Log.e("StatusLM->AppOpen", "Failed ");
                // A null callback is skipped, and the flag below is cleared either way.
                a_2 onFailedCallback = owner.onFailedCallback;
                if (onFailedCallback != null) {
                    onFailedCallback.c();
                }
                // isLoadingAd is cleared after the failure callback so later fetchAd calls can
                // start a new load. If it stayed set, every later load would be refused.
                owner.isLoadingAd = false;
            }
            default -> {
                Log.e("StatusLM->AppOpen", "Failed ");
                a_2 onFailedCallback = owner.onFailedCallback;
                if (onFailedCallback != null) {
                    onFailedCallback.c();
                }
                owner.isLoadingAd = false;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        switch (kind) {
            // The ad arrives untyped and is cast to mc_2, so any other type throws
            // ClassCastException.
            case 0 -> onAdLoaded((mc_2) ad);
            default -> onAdLoaded((mc_2) ad);
        }
    }

    /**
     * The typed success path, reached through onAdLoaded(Object) or called directly.
     */
    public final void onAdLoaded(mc_2 ad) {

        int kind = this.kind;
        AppOpenManager owner = this.owner;
        StatusSettings base = this.base;

        switch (kind) {
            case 0 -> {
                base.appOpenAd = ad;
                long current = StatusSettings.now();
                // The load time is stored under lastLoadTimeKey with apply(), which writes to disk
                // asynchronously.
                base.preferences.edit().putLong(base.lastLoadTimeKey, current).apply();
                // fetchAd passes the same object as base and owner, so this reads back the ad
                // stored just above.
                ad = owner.appOpenAd;
                // When owner holds no ad, no content callback is attached, yet onLoadedCallback
                // still runs and the flag is still cleared.
                if (ad != null) {
                    CounterIncrementTask counterTask = new CounterIncrementTask(owner, 0);
                    // d_2 marks the ad as showing and runs counterTask when the ad appears; on
                    // dismissal or a failed show it drops the ad and calls fetchAd(TRUE).
                    com.google.ads.mediation.d_2 contentCallback = new com.google.ads.mediation.d_2(owner, counterTask);
                    // The attached callback carries a task that increments owner.loadAttempts.
                    ad.b.M = contentCallback;
                }

                Log.e("StatusLM>AppOpen", "Loaded ABC ");
                a_2 onLoadedCallback = owner.onLoadedCallback;

                if (onLoadedCallback != null) {
                    onLoadedCallback.c();
                }
                // Cleared only after onLoadedCallback returns, so a fetch started from inside that
                // callback sees a load still in progress.
                owner.isLoadingAd = false;
            }
            // Same steps as kind 0; only the kind given to CounterIncrementTask differs.
            default -> {
                base.appOpenAd = ad;
                long current = StatusSettings.now();
                base.preferences.edit().putLong(base.lastLoadTimeKey, current).apply();
                ad = owner.appOpenAd;
                if (ad != null) {
                    CounterIncrementTask counterTask = new CounterIncrementTask(owner, 1);
                    com.google.ads.mediation.d_2 contentCallback = new com.google.ads.mediation.d_2(owner, counterTask);
                    ad.b.M = contentCallback;
                }

                Log.e("StatusLM>AppOpen", "Loaded ABC ");
                a_2 onLoadedCallback = owner.onLoadedCallback;

                if (onLoadedCallback != null) {
                    onLoadedCallback.c();
                }
                owner.isLoadingAd = false;

            }
        }
    }
}
