package app.player.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import app.views.InsetsControllerImpl20;
import app.views.InsetsControllerImpl26;
import app.views.InsetsControllerImpl30;
import kotlin.jvm.internal.Intrinsics;
import com.norvanex.videoplayer.VideoPlayerActivity;
import insets.InsetsController;
import keyboard.SoftKeyboardController;
import listeners.ActivityListener;
import playerui.ControllerVisibilityListener;

// Hides the system bars while the player controls are visible and shows them again otherwise.
public final class SystemBarsVisibilityListener implements ControllerVisibilityListener {
    public final VolumeOverlayFragment $controlsAnimHost;

    public SystemBarsVisibilityListener(VolumeOverlayFragment volumeOverlayFragment) {
        this.$controlsAnimHost = volumeOverlayFragment;
    }

    /**
     * 0 means the controls are shown, which hides the system bars. Any other value shows the bars.
     * Nothing happens without an activity listener.
     */
    @Override
    public final void onVisibilityChanged(int i2) {
        VolumeOverlayFragment volumeOverlayFragment = this.$controlsAnimHost;
        Intrinsics.checkNotNullParameter(volumeOverlayFragment, "this$0");
        ActivityListener activityListener = volumeOverlayFragment.activityListener;
        if (activityListener != null) {
            int i3 = i2 == 0 ? 1 : 0;
            // The listener must be a VideoPlayerActivity. Any other implementation throws
            // ClassCastException here.
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activityListener;
            InsetsController insetsController;
            if (i3 != 0) {
                Window window = videoPlayerActivity.getWindow();
                View decorView = videoPlayerActivity.getWindow().getDecorView();
                SoftKeyboardController keyboardController = new SoftKeyboardController(decorView);
                // The controller is chosen by API level: 30 and up, 26 to 29, or below 26. A new
                // one is built on every change, and applyBarsBehavior runs after hide or show in
                // both branches.
                int i4 = Build.VERSION.SDK_INT;
                if (i4 >= 30) {
                    insetsController = new InsetsControllerImpl30(window, keyboardController);
                } else if (i4 >= 26) {
                    insetsController = new InsetsControllerImpl26(window, keyboardController);
                } else {
                    insetsController = new InsetsControllerImpl20(window, keyboardController);
                }
                insetsController.hide(7);
                insetsController.applyBarsBehavior();
            } else {
                Window window2 = videoPlayerActivity.getWindow();
                View decorView2 = videoPlayerActivity.getWindow().getDecorView();
                SoftKeyboardController keyboardController2 = new SoftKeyboardController(decorView2);
                int i5 = Build.VERSION.SDK_INT;
                if (i5 >= 30) {
                    insetsController = new InsetsControllerImpl30(window2, keyboardController2);
                } else if (i5 >= 26) {
                    insetsController = new InsetsControllerImpl26(window2, keyboardController2);
                } else {
                    insetsController = new InsetsControllerImpl20(window2, keyboardController2);
                }
                insetsController.showSystemBars();
                insetsController.applyBarsBehavior();
            }
        }
    }
}
