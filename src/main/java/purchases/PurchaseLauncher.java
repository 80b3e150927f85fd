/*
 * Starts a purchase through the shared BillingManager. If purchase returns true, onDone is stored
 * as the manager's purchaseDone. Otherwise onDone is called at once, including when no manager
 * exists yet.
 */
package purchases;

import android.app.Activity;

import app.billing.BillingManager;
import kotlin.jvm.functions.Function0;
import s5.SubscriptionInfo;

/** Opens Play's purchase sheet on a plan for a screen that closes once the sheet is done. */
public final class PurchaseLauncher {
   private PurchaseLauncher() {
   }

   /**
    * Opens the purchase sheet on plan; onDone runs when the sheet closes, or at once when there is
    * no plan (Play has told none) or Play cannot open the sheet.
    */
   public static void launch(Activity activity, SubscriptionInfo plan, Function0 onDone) {
      BillingManager manager = BillingManager.instance;
      if (manager != null && manager.purchase(activity, plan)) {
         manager.purchaseDone = onDone;
         return;
      }
      onDone.invoke();
   }
}
