/*
 * Turns the app's plan info into the plan the screens show, and fetches that plan info from the
 * billing manager that AppInitializer provides.
 */
package x9;

import android.content.Context;

/** The subscription plan the screens show: Play's yearly offer, and the plan made from an offer. */
public final class SubscriptionProductMapper {
   private SubscriptionProductMapper() {
   }

   /**
    * The plan as the screens show it: its recurring price and period, and the free trial when the
    * offer starts with a free phase; null when the offer has no paid phase.
    */
   public static com.norvanex.billing.model.SubscriptionProduct toSubscriptionProduct(s5.SubscriptionInfo plan) {
      com.android.billingclient.api.ProductDetails.PricingPhase recurring = null;
      String trialPeriod = null;
      // Each free phase sets the trial and each paid phase sets recurring, so the last of each
      // kind wins: phases [free P1W, 4.99 P1Y] give trial P1W and the 4.99 yearly price.
      for (com.android.billingclient.api.ProductDetails.PricingPhase phase : plan.offer.getPricingPhases().getPricingPhaseList()) {
         if (phase.getPriceAmountMicros() == 0L) {
            trialPeriod = phase.getBillingPeriod();
         } else {
            recurring = phase;
         }
      }
      // An offer with no phases, or with only free ones, ends here.
      if (recurring == null) {
         return null;
      }
      return new com.norvanex.billing.model.SubscriptionProduct(recurring.getFormattedPrice(), recurring.getBillingPeriod(), trialPeriod);
   }

   /** The yearly plan as Play offers it, from the app's billing manager; null until Play tells it. */
   public static s5.SubscriptionInfo getSubscriptionProduct(Context context) {
      // AppInitializer builds BillingInitializer's result once and returns that same manager on
      // later calls, so every caller reads the same flow.
      app.billing.BillingManager manager = androidx.startup.AppInitializer.getInstance(context)
            .initializeComponent(com.norvanex.billing.initializer.BillingInitializer.class);
      return manager.subscriptionFlow.getValue();
   }

}
