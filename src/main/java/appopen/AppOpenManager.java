/*
 * Decides when to request or show an app-open ad, and keeps the state that guards both. fetchAd
 * first runs a chain of early returns: the a0_2 gate, the attempt counter and an ad already held.
 * It then either only requests an ad with an AppOpenAdLoadCallback of kind 0, or starts
 * ShowAdActivity over the foreground activity and requests one with kind 1. isLoadingAd is shared
 * by both paths, so only one request is outstanding at a time. loadAttempts is raised by
 * CounterIncrementTask.
 */
package appopen;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.mc_2;

import delay.InitialDelay;

import com.google.android.gms.ads.AdRequest;

import app.ui.AppInitTask;

import kotlin.Unit;

import statussaver.statusdownloader.videodownloader.aoa.ShowAdActivity;

import y8.a0_2;

import adsloader.DeferredTask;

import settings.StatusSettings;

import od.a_2;

/**
 * Prefetches App Open Ads.
 */
public final class AppOpenManager extends StatusSettings implements LifecycleObserver {

    public final AdRequest adRequest;

    public final String adUnitId;

    public final int orientation = Configuration.ORIENTATION_PORTRAIT;

    /**
     * fetchAd compares loadAttempts to this value with ==, so loading stops only once the counter
     * reaches exactly Integer.MAX_VALUE.
     */
    public final int maxLoadAttempts = Integer.MAX_VALUE;

    /** The remote config switch under which app-open ads load (AdUtils.isRemoteSwitchOn). */
    public final String remoteSwitchKey = "load_app_open_ad";
    public final a_2 onShownCallback;
    public final a_2 onLoadedCallback;
    public final a_2 onFailedCallback;

    public int loadAttempts;


    /**
     * Prevents overlapping loads. It is set before each load request and cleared by
     * AppOpenAdLoadCallback or by the branch that fails without a request.
     */
    public boolean isLoadingAd = false;

    public AppOpenManager(Application application, InitialDelay initialDelay, String adUnitId, AdRequest adRequest, AppInitTask onShownCallback, AppInitTask onLoadedCallback, AppInitTask onFailedCallback) {
        super(application);
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.onShownCallback = onShownCallback;
        this.onLoadedCallback = onLoadedCallback;
        this.onFailedCallback = onFailedCallback;
        // Registering with the process lifecycle makes onStart run on each process start,
        // including when the app returns from the background.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.initialDelay = initialDelay;
    }

    /**
     * When value compares equal to true, this only loads. Any other value, including null, shows
     * ShowAdActivity when there is a current activity in the foreground and the start may show an
     * ad (showAdOnResume), then loads with kind 1.
     */
    public final void fetchAd(Boolean value) {
        Activity activity = currentActivity;
        int attempts = loadAttempts;
        int maxAttempts = maxLoadAttempts;
        boolean attemptsExhausted = false;
        if (attempts == maxAttempts) {
            attemptsExhausted = true;
        }
        // switchedOff ends true only when the key is non-null and a0_2.A rejects it. Like
        // attemptsExhausted, it is only logged.
        boolean switchedOff = true;
        String switchKey = remoteSwitchKey;
        if (switchKey == null || a0_2.A(switchKey)) {
            switchedOff = false;
        }
        Log.e("AOIssue", "fetchAd:--->  -->> " + activity + "  " + attemptsExhausted + "  -->" + switchedOff);
        Application application = appContext;

        // There are three separate reasons to stop: a0_2.e holds for the application, the switch
        // key is set but a0_2.A returns false for it, or the counter has reached maxLoadAttempts.
        if (a0_2.e(application) || (switchKey != null && !a0_2.A(switchKey)) || loadAttempts == maxAttempts) {
            return;
        }


        if (isAdAvailable()) {
            return;

        }
        Log.e("AOIssue", "loadAd:--->  -->> " + currentActivity + "  ");

        if (r9.a_2.a(value, Boolean.valueOf(true))) {

            try {

                // A call made while a request is outstanding does nothing, so at most one load
                // callback waits at a time.
                if (!isLoadingAd) {
                    AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this, this, 0);
                    isLoadingAd = true;

                    // When r9.a_2.J(application) is false, onFailedCallback runs at once and no
                    // request is issued.
                    if (r9.a_2.J(application)) {

                        Log.e("StatusLM>AppOpen", "Called");
                        mc_2.a(application, adUnitId, adRequest, orientation, callback);
                    } else {
                        Log.e("StatusLM->AppOpen", "Failed ");


                        a_2 failedCallback = onFailedCallback;
                        if (failedCallback != null) {
                            failedCallback.c();
                        }

                        isLoadingAd = false;
                    }
                }

            } catch (Throwable e) {
                // Any Throwable from creating or issuing the request goes to s8.f_2.m, and its
                // return value is dropped, so fetchAd returns normally.
                s8.f_2.m(e);
            }
            return;
        } else {

            Activity current = currentActivity;
            if (current == null) {
                return;
            }

            // Nor on a start that may show no ad (the first one, over the splash).
            if (!isInForeground || !showAdOnResume) {
                return;
            }
            // The ad screen starts before the isLoadingAd check, so it opens even while an earlier
            // request is still pending.
            if (r9.a_2.J(application)) {
                ShowAdActivity.Companion.showAd(current);
            }
            if (isLoadingAd) {
                return;
            }
            Object result;
            try {
                AppOpenAdLoadCallback callback = new AppOpenAdLoadCallback(this, this, 1);
                isLoadingAd = true;
                if (r9.a_2.J(application)) {
                    Log.e("StatusLM>AppOpen", "Called");
                    mc_2.a(application, adUnitId, adRequest, orientation, callback);
                } else {
                    Log.e("StatusLM->AppOpen", "Failed ");
                    a_2 failedCallback = onFailedCallback;

                    if (failedCallback != null) {
                        failedCallback.c();
                    }
                    isLoadingAd = false;

                }
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = s8.f_2.m(e);
            }

            // A non-null dd.f_2.a(result) only produces a log line. The failure is neither
            // rethrown nor passed to onFailedCallback.
            if (dd.f_2.a(result) != null) {

                Log.e("StatusLM>AppOpen", "Something ");
            }


        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        // The start time is recorded only when an initial delay is configured, and only on the
        // first start. getLong returns 0 for an absent key, so later starts keep the earliest
        // value.
        if (!r9.a_2.a(this.initialDelay, InitialDelay.NONE)) {
            SharedPreferences preferences = this.preferences;
            String key = this.startTimeKey;
            if (preferences.getLong(key, 0L) == 0L) {
                preferences.edit().putLong(key, StatusSettings.now()).apply();
            }
        }
        // Every start posts a DeferredTask to the main looper to run 100 ms later.
        Log.e("StatusLM>AppOpen", "ActivityStarted ");
        (new Handler(Looper.getMainLooper())).postDelayed(new DeferredTask(6, this), 100L);
    }

}
