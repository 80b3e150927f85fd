/*
 * Click handler that closes the dialog it was built with, using caseIndex to choose between
 * dismiss and cancel.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener
  implements View.OnClickListener
{
  /**
   * Selects how the dialog closes: 0 and any value outside 0 to 3 dismiss it, while 1, 2 and 3
   * cancel it.
   */
  public final int caseIndex;
  public final Dialog dialog;

  public DialogDismissListener(Dialog paramDialog, int paramInt)
  {
    this.caseIndex = paramInt;
    this.dialog = paramDialog;
  }

  @Override
  public final void onClick(View paramView)
  {
    int i = this.caseIndex;
    Dialog localDialog = this.dialog;
    switch (i)
    {
    default:
      r9.a_2.k(localDialog, "$dialog");
      localDialog.dismiss();
      return;
    case 3:
      r9.a_2.k(localDialog, "$dialog");
      localDialog.cancel();
      return;
    case 0:
      r9.a_2.k(localDialog, "$dialog");
      localDialog.dismiss();
      return;
    case 1:
      r9.a_2.k(localDialog, "$dialog");
      localDialog.cancel();
      return;
    // Case 2 has no body, so it leaves the switch and reaches the cancel below.
    case 2:
    }
    r9.a_2.k(localDialog, "$dialog");
    localDialog.cancel();
  }
}
