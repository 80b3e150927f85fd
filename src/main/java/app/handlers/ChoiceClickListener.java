/*
 * Click listener for bottom-sheet buttons. Each click records a choice in a shared DismissFlag and
 * then cancels the sheet. Setting the flag before cancel() matters: any cancel or dismiss listener
 * that reads the same flag during that cancel sees the new value only because it was written
 * first.
 */
package app.handlers;

import android.view.View;

import internal.DismissFlag;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ChoiceClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final int kind;
    public final DismissFlag flag;

    public ChoiceClickListener(DismissFlag dismissFlag, BottomSheetDialog bottomSheetHolder, int i) {
        this.kind = i;
        this.flag = dismissFlag;
        this.dialog = bottomSheetHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 2 store false, while kind 1 and every other kind store true. For example,
        // kind 5 takes the default branch and stores true before cancelling.
        switch (this.kind) {
            case 0:
                DismissFlag dismissFlag = this.flag;
                BottomSheetDialog bottomSheetHolder = this.dialog;
                dismissFlag.value = false;
                bottomSheetHolder.cancel();
                break;
            case 1:
                DismissFlag dismissFlag2 = this.flag;
                BottomSheetDialog bottomSheetHolder2 = this.dialog;
                dismissFlag2.value = true;
                bottomSheetHolder2.cancel();
                break;
            case 2:
                DismissFlag dismissFlag3 = this.flag;
                BottomSheetDialog bottomSheetHolder3 = this.dialog;
                dismissFlag3.value = false;
                bottomSheetHolder3.cancel();
                break;
            default:
                DismissFlag dismissFlag4 = this.flag;
                BottomSheetDialog bottomSheetHolder4 = this.dialog;
                dismissFlag4.value = true;
                bottomSheetHolder4.cancel();
                break;
        }
    }
}
