package x9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import theme.ThemeUtils;

/** Static helpers the app reaches under one merged name; each hands the work on. */
public final class SubscriptionProductMapper {
   private SubscriptionProductMapper() {
   }

   /**
    * Opens the onboarding language screen with the saved language preselected; isFirstStart tells
    * it whether this is the first run.
    */
   public static void openOnboarding(Activity activity, String languageCode, String languageName, boolean isFirstStart) {
      Intent intent = new Intent(activity, LanguageChooseActivity.class);
      intent.putExtra("lastSelectedLang", languageCode);
      intent.putExtra("lastSelectedLangName", languageName);
      intent.putExtra("isFirstStart", isFirstStart);
      activity.startActivity(intent);
   }

   /** How many media opens lie between two media interstitials (remote config "show_media_inter_count"). */
   public static Integer getShowInterCount() {
      return Integer.valueOf((int) com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getLong("show_media_inter_count"));
   }

   /** Whether the app shows its dark theme. */
   public static boolean isDarkMode(Context context) {
      return ThemeUtils.isDarkMode(context);
   }

   /** Opens the share sheet on text (a plain-text SEND). */
   public static void shareText(Context context, String text) {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(Intent.EXTRA_TEXT, text);
      context.startActivity(Intent.createChooser(intent, context.getString(statussaver.statusdownloader.videodownloader.R.string.share_via)));
   }

   /**
    * The plan as the screens show it: its recurring price and period, and the free trial when the
    * offer starts with a free phase; null when the offer has no paid phase.
    */
   public static com.norvanex.billing.model.SubscriptionProduct toSubscriptionProduct(s5.SubscriptionInfo plan) {
      com.android.billingclient.api.ProductDetails.PricingPhase recurring = null;
      String trialPeriod = null;
      for (com.android.billingclient.api.ProductDetails.PricingPhase phase : plan.offer.getPricingPhases().getPricingPhaseList()) {
         if (phase.getPriceAmountMicros() == 0L) {
            trialPeriod = phase.getBillingPeriod();
         } else {
            recurring = phase;
         }
      }
      if (recurring == null) {
         return null;
      }
      return new com.norvanex.billing.model.SubscriptionProduct(recurring.getFormattedPrice(), recurring.getBillingPeriod(), trialPeriod);
   }

   /** The yearly plan as Play offers it, from the app's billing manager; null until Play tells it. */
   public static s5.SubscriptionInfo getSubscriptionProduct(Context context) {
      app.billing.BillingManager manager = androidx.startup.AppInitializer.getInstance(context)
            .initializeComponent(com.norvanex.billing.initializer.BillingInitializer.class);
      return manager.subscriptionFlow.getValue();
   }

   /** Shows the rewarded ad that has just loaded (DelegateApp.rewardedInterAd) over activity. */
   public static void showAfterLoad(Activity activity) {
      extra.blue.line.adsmanager.InterAdPair ad = statussaver.statusdownloader.videodownloader.DelegateApp.rewardedInterAd;
      if (ad != null) {
         ad.showAd(activity, false);
      }
   }

   /** True for a list that exists and holds at least one item. */
   public static boolean isNotEmpty(java.util.Collection<?> collection) {
      return collection != null && !collection.isEmpty();
   }
}
