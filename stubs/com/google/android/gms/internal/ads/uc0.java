// The app's own banner listener, which its build placed among Google Mobile Ads' internals (not
// served): shows a loaded collapsible banner in its container, or clears the container on failure.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ui.tools.ShimmerContainers;
import banner.CollapsibleBannerAd;

public final class uc0 extends AdListener {
    public final CollapsibleBannerAd bannerAd;
    public final FrameLayout container;
    public final ShimmerContainers callback;
    public final Activity activity;
    public final int kind;

    public uc0(CollapsibleBannerAd bannerAd, FrameLayout container, ShimmerContainers callback, Activity activity, int kind) {
        this.bannerAd = bannerAd;
        this.container = container;
        this.callback = callback;
        this.activity = activity;
        this.kind = kind;
    }

    /** Puts the banner in the container and hides the loading placeholder beside it. */
    @Override
    public void onAdLoaded() {
        AdView adView = bannerAd.adView;
        if (adView == null || activity.isFinishing()) {
            return;
        }
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        // ShimmerContainers was given (banner container, placeholder), so its second view is the
        // placeholder.
        if (callback.container != null) {
            callback.container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        container.removeAllViews();
        container.setVisibility(View.GONE);
        callback.hide(loadAdError.getMessage());
    }
}
