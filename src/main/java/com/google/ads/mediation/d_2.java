/*
 * AppOpenAdLoadCallback attaches one of these to each loaded app-open ad. A show sets isShowingAd,
 * then runs onShownCounter and then the optional onShownCallback. A dismissal and a failed show
 * both go through adGone.
 */
package com.google.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import appopen.AppOpenManager;
import statussaver.statusdownloader.videodownloader.DelegateApp;

/**
 * What the app-open ad reports back to its manager: while shown, the manager knows an ad is up and
 * counts it; once it is gone, the ad is dropped, the next one is loaded, and what waited for the
 * ad (the app's pending supplier) runs.
 */
public final class d_2 extends FullScreenContentCallback {
   public final AppOpenManager owner;
   public final od.a_2 onShownCounter;

   public d_2(AppOpenManager owner, od.a_2 onShownCounter) {
      this.owner = owner;
      this.onShownCounter = onShownCounter;
   }

   @Override
   public void onAdShowedFullScreenContent() {
      owner.isShowingAd = true;
      onShownCounter.c();
      if (owner.onShownCallback != null) {
         owner.onShownCallback.c();
      }
   }

   @Override
   public void onAdDismissedFullScreenContent() {
      adGone();
   }

   @Override
   public void onAdFailedToShowFullScreenContent(AdError adError) {
      adGone();
   }

   private void adGone() {
      // The ad and the showing flag are reset before fetchAd runs, so the new load starts with no
      // current ad.
      owner.appOpenAd = null;
      owner.isShowingAd = false;
      owner.fetchAd(Boolean.TRUE);
      if (owner.appContext instanceof DelegateApp) {
         DelegateApp app = (DelegateApp) owner.appContext;
         od.a_2 pending = app.pendingSupplier;
         // The supplier is cleared before it runs, so it runs at most once even if running it sets
         // a new one.
         app.pendingSupplier = null;
         if (pending != null) {
            pending.c();
         }
      }
   }
}
