/*
 * Pairs a bottom sheet's back handler and its container view with a registrar chosen by SDK level.
 * The Api34 variant is used from SDK 34, the base registrar on 33, and null below that, so
 * callbackRegistrar can be null.
 */
package predictiveback;

import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.motion.MaterialBackHandler;

public final class BackHelperHolder {
    public final MaterialBackHandler listener;
    public final View container;
    public final BackCallbackRegistrar callbackRegistrar;

    public BackHelperHolder(BottomSheetBehavior bottomSheetBehavior, FrameLayout frameLayout) {
        int sdkInt = Build.VERSION.SDK_INT;
        callbackRegistrar = sdkInt >= 34 ? new Api34BackCallbackRegistrar() : sdkInt >= 33 ? new BackCallbackRegistrar() : null;
        this.listener = bottomSheetBehavior;
        this.container = frameLayout;
    }
}
