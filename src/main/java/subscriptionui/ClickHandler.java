/*
 * Maps each button of the subscription screen to one action by a switch on kind, looking up the
 * application, billing manager and links only at click time. The purchase kinds take the product
 * details the billing manager's flows hold at that moment, so a click before they are loaded
 * passes whatever value the flow holds then.
 */
package subscriptionui;

import android.view.View;

import app.billing.BillingManager;
import app.billing.BillingRepository;
import app.dispatch.LazyInitializer;
import extra.blue.line.adsmanager.ADUnitPlacements;
import kotlin.Unit;
import statussaver.statusdownloader.videodownloader.DelegateApp;
import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.subscription.SubscriptionActivity;
import helpers.AdUtils;

/**
 * Click handler of the subscription screen, chosen by kind: 0 close, 1 watch a rewarded ad, 2
 * privacy policy, 3 terms of use, 4 buy the yearly plan, 5 buy the monthly plan.
 */
public final class ClickHandler implements View.OnClickListener {
   public final SubscriptionActivity activity;
   public final int kind;

   public ClickHandler(SubscriptionActivity activity, int kind) {
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            activity.finishIfNotPremium();
            return;
         case 1:
            ((DelegateApp) activity.getApplication()).loadRewardedInterAd(ADUnitPlacements.REWARDED_INTER_1, false, () -> {
               // Returns Unit.INSTANCE because the callback is a Kotlin function returning Unit.
               AdUtils.showAfterLoad(activity);
               return Unit.INSTANCE;
            }, LazyInitializer.SKIPPED_ACTION);
            return;
         case 2:
            // Both links come from string resources looked up at click time.
            com.bumptech.glide.c_2.a(activity, activity.getString(R.string.privacy_policy_link), false);
            return;
         case 3:
            com.bumptech.glide.c_2.a(activity, activity.getString(R.string.terms_condition_link), false);
            return;
         case 4: {
            // The billing manager is fetched from BillingRepository on each click rather than kept
            // in a field.
            BillingManager manager = BillingRepository.getBillingManager();
            // getValue takes the flow's present value without suspending, so the purchase starts
            // with whatever subscriptionFlow holds at the click.
            manager.purchase(activity, manager.subscriptionFlow.getValue());
            return;
         }
         // Any kind above 4, not only 5, buys with productDetailsFlow's value.
         default: {
            BillingManager manager = BillingRepository.getBillingManager();
            manager.purchase(activity, manager.productDetailsFlow.getValue());
         }
      }
   }
}
