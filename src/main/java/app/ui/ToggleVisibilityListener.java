/*
 * Click listener that shows or hides two views as a pair, deciding from the first view alone; both
 * caseId branches behave identically.
 */
package app.ui;

import android.util.Log;
import android.view.View;

public final class ToggleVisibilityListener implements View.OnClickListener {
    public final int caseId;
    public final View viewA;
    public final View viewB;

    public ToggleVisibilityListener(View view, View view2, int i) {
        this.caseId = i;
        this.viewA = view;
        this.viewB = view2;
    }

    @Override
    public final void onClick(View v) {
        int caseId = this.caseId;
        View firstView = this.viewA;
        View secondView = this.viewB;
        switch (caseId) {
            case 0:
                Log.e("MediaFrag", "setOnClickListener: ");
                // Only the first view's state is read, and INVISIBLE counts as shown, so it hides
                // both. If the second view is out of step, for example GONE while the first is
                // VISIBLE, one click hides both and the next shows both. Both views must be
                // non-null.
                if (firstView.getVisibility() == View.GONE) {
                    firstView.setVisibility(View.VISIBLE);
                    secondView.setVisibility(View.VISIBLE);
                } else {
                    firstView.setVisibility(View.GONE);
                    secondView.setVisibility(View.GONE);
                }
                return;
            default:
                Log.e("MediaFrag", "setOnClickListener: ");
                if (firstView.getVisibility() == View.GONE) {
                    firstView.setVisibility(View.VISIBLE);
                    secondView.setVisibility(View.VISIBLE);
                } else {
                    firstView.setVisibility(View.GONE);
                    secondView.setVisibility(View.GONE);
                }
                return;
        }
    }
}
