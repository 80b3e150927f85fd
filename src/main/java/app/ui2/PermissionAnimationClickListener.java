package app.ui2;

import android.view.View;

/**
 * Attaching this makes a view clickable, so it consumes taps and does nothing with them.
 */
public final class PermissionAnimationClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Clicks are consumed without any action.
    }
}
