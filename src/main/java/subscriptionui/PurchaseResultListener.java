/*
 * Wraps one activity and, when c is called, finishes it if it is neither destroyed nor finishing,
 * then returns Unit.
 */
package subscriptionui;

import android.app.Activity;

import kotlin.Unit;

/**
 * What a subscription screen does once the purchase sheet it opened is done (kind 0, the only
 * kind): it closes, unless it is already going away.
 */
public final class PurchaseResultListener extends pd.h_2 implements od.a_2 {
   public final Activity activity;
   public final int kind;

   public PurchaseResultListener(Activity activity, int kind) {
      super(0);
      this.activity = activity;
      this.kind = kind;
   }

   @Override
   public final Object c() {
      // Checking both states avoids a second finish on an activity that is already closing or
      // gone.
      if (!activity.isDestroyed() && !activity.isFinishing()) {
         activity.finish();
      }
      return Unit.INSTANCE;
   }
}
