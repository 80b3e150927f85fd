/*
 * Puts two ad callbacks into one class that c() dispatches on kind. The fields first and second
 * are untyped and cast according to kind, so pairing a kind with the wrong objects fails with a
 * ClassCastException.
 */
package app.state;

import android.util.Log;

import kotlin.Unit;

import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;

/**
 * The app's merged ad-state callbacks: kind 1 is a failed full-screen ad load (first: the caller's
 * callback, second: the placement); kind 2 ends the splash's wait for its interstitial (first: the
 * app, second: the splash).
 */
public final class AdStateListener extends pd.h_2 implements od.a_2 {
   public final Object first;
   public final int kind;
   public final Object second;

   public AdStateListener(Object first, int kind, Object second) {
      super(0);
      this.first = first;
      this.kind = kind;
      this.second = second;
   }

   @Override
   public final Object c() {
      switch (this.kind) {
         case 1: {
            Log.e("StatusLM-->Inter", "Failed " + this.second);
            od.a_2 callback = (od.a_2) this.first;
            // A null callback means the failure is only logged.
            if (callback != null) {
               callback.c();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            // The interstitial is in (or closed): the splash may move on.
            ((DelegateApp) this.first).setInterLoading(false);
            ((SplashActivity) this.second).setSplashAdShown(true);
            // The pending close callback is read and cleared before it runs, so it fires at most
            // once, even if it installs a new callback or this code runs again.
            kotlin.jvm.functions.Function0 onClosed = DelegateApp.Companion.getOnInterAdClosed();
            DelegateApp.Companion.setOnInterAdClosed(null);
            if (onClosed != null) {
               onClosed.invoke();
            }
            return Unit.INSTANCE;
         }
         default:
            // Any kind other than 1 or 2, including 0, throws.
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
