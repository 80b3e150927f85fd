/*
 * Implements several no-argument callbacks in one class: c switches on kind and runs a body that
 * casts captured to the type it needs. Cases 5, 6 and 10 return a newly built object, while 4, 8
 * and 9 act for their side effect and return Unit. A captured value of the wrong type throws
 * ClassCastException at the cast. DeferredTask case 0 calls c and drops its result.
 */
package androidx.lifecycle;

import kotlin.Unit;

import extra.blue.line.adsmanager.NativeAdPair;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.activities.AddWidgetActivity;
import statussaver.statusdownloader.videodownloader.activities.ShowInterAdActivity;
import statussaver.statusdownloader.videodownloader.activities.SplashActivity;

/**
 * The app's merged no-argument lambdas: {@code kind} picks the body, {@code captured} is what it
 * closes over.
 */
public final class u0_2 extends pd.h_2 implements od.a_2 {
   public final int kind;
   public final Object captured;

   public u0_2(int kind, Object captured) {
      super(0);
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object c() {
      switch (this.kind) {
         case 4:
            // Play reported a bought plan: the subscription screens hear it through purchaseState.
            ((app.billing.BillingRepository) this.captured).loadingState.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
         case 5:
            // The billing view model's repository, made on first use.
            return new app.billing.BillingRepository(((app.billing.BillingViewModel) this.captured).application);
         case 8:
            // The inter-ad screen waited for an app-open ad: it closes.
            ((ShowInterAdActivity) this.captured).finish();
            return Unit.INSTANCE;
         case 9: {
            // The splash's language native ad failed: an empty pair tells the language screen so.
            SplashActivity activity = (SplashActivity) this.captured;
            // The instanceof check skips the update when the application context is not a
            // DelegateApp, so the cast below never fails.
            if (activity.getApplicationContext() instanceof DelegateApp) {
               ((DelegateApp) activity.getApplicationContext()).nativeAdLiveData.setValue(new NativeAdPair(null));
            }
            return Unit.INSTANCE;
         }
         case 10:
            // A status tile's helper, made on first use.
            return helpers.HelperFactory.getHelper(((statussaver.statusdownloader.videodownloader.adapters.StatusViewHolder) this.captured).itemView.getContext());
         case 6:
            // The add-widget screen's binding, built on first use.
            return me.AddWidgetBinding.inflate(((AddWidgetActivity) this.captured).getLayoutInflater());
         default:
            // Kinds 0 to 3, 7, anything above 10 and any negative kind end here and throw with the
            // kind in the message.
            throw new IllegalArgumentException("kind " + this.kind);
      }
   }
}
