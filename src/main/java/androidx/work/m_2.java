/*
 * Runs one of two callback bodies chosen by kind, each acting on the activity held in captured and
 * answering Unit; any other kind throws at call time, not at construction.
 */
package androidx.work;

import kotlin.Unit;

import extra.blue.line.adsmanager.NativeAdPair;
import com.google.android.gms.ads.nativead.NativeAd;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;
import app.ui2.MediaRunnable;

/**
 * The app's merged one-argument lambdas: {@code kind} picks the body, {@code captured} is what it
 * closes over.
 */
public final class m_2 extends pd.h_2 implements od.l_2 {
   public final int kind;
   public final Object captured;

   public m_2(int kind, Object captured) {
      super(1);
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object b(Object value) {
      switch (this.kind) {
         case 6: {
            // The media screen's save finished: a copy that happened is announced, and the save
            // button is refreshed from the saved folder either way.
            MediaActivity activity = (MediaActivity) this.captured;
            // Boolean.TRUE.equals treats null or any non-Boolean value as not copied instead of
            // failing on unboxing.
            if (Boolean.TRUE.equals(value)) {
               // Both runnables go through runOnUiThread, so they run on the UI thread in the
               // order posted even when b is called from a background thread.
               activity.runOnUiThread(new MediaRunnable(activity, 1));
            }
            activity.runOnUiThread(new MediaRunnable(activity, 0));
            return Unit.INSTANCE;
         }
         case 7: {
            // The splash's language native ad loaded: it is handed on to the language screen.
            SplashActivity activity = (SplashActivity) this.captured;
            // The check guards the cast: under another Application class the loaded ad is dropped.
            if (activity.getApplicationContext() instanceof DelegateApp) {
               ((DelegateApp) activity.getApplicationContext()).nativeAdLiveData.setValue(new NativeAdPair((NativeAd) value));
            }
            return Unit.INSTANCE;
         }
         default:
            // The message carries the kind, so an unexpected value shows which one reached here.
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
