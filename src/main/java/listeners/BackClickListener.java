/*
 * Routes a view's click to the activity's onBackPressed, so an on-screen arrow does whatever the
 * activity does for the system back key.
 */
package listeners;

import android.app.Activity;
import android.view.View;

/**
 * A back arrow's click: the activity handles it as the back key. {@code kind} names the caller's
 * use (7: the language screen).
 */
public final class BackClickListener implements View.OnClickListener {
   public final int kind;
   public final Activity activity;

   public BackClickListener(int kind, Activity activity) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      activity.onBackPressed();
   }
}
