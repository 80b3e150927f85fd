/*
 * Handles the back key for the rate-us sheet's view and dismisses the dialog once, when the key is
 * released.
 */
package app.ratingdialog;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of the rate-us sheet's view: the sheet is not cancelable, so the back key (on
 * release) dismisses it here; the dismissal is then reported as not submitted.
 */
public final class BackKeyDismissListener implements View.OnKeyListener {
   public final RateUsDialog dialog;

   public BackKeyDismissListener(RateUsDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      // Keys other than back return false and pass on to other handlers.
      if (keyCode != KeyEvent.KEYCODE_BACK) {
         return false;
      }
      if (event.getAction() == KeyEvent.ACTION_UP) {
         dialog.dismiss();
      }
      // Returning true for both the press and the release consumes the whole back gesture, so no
      // other handler sees it.
      return true;
   }
}
