/*
 * Listener for the PlayerView controller's visibility that switches the system bars of the
 * activity registered on the shared PlayerControls. The listener is read on every change, so one
 * set later still takes effect, and nothing happens while it is null. It is cast to
 * VideoPlayerActivity, so any other ActivityListener implementation throws ClassCastException
 * here.
 */
package app.player.ui;

import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import com.norvanex.videoplayer.VideoPlayerActivity;
import listeners.ActivityListener;
import androidx.media3.ui.PlayerView.ControllerVisibilityListener;

// Hides the system bars while the player controls are visible and shows them again otherwise.
public final class SystemBarsVisibilityListener implements ControllerVisibilityListener {
    public final PlayerControls controls;

    public SystemBarsVisibilityListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public final void onVisibilityChanged(int i2) {
        PlayerControls controls = this.controls;
        Intrinsics.checkNotNullParameter(controls, "this$0");
        ActivityListener activityListener = controls.activityListener;
        if (activityListener != null) {
            // 0 is View.VISIBLE; INVISIBLE and GONE both give 0 here and take the show branch.
            int i3 = i2 == 0 ? 1 : 0;
            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) activityListener;
            WindowInsetsControllerCompat insetsController;
            if (i3 != 0) {
                Window window = videoPlayerActivity.getWindow();
                View decorView = videoPlayerActivity.getWindow().getDecorView();
                // A new controller is built on every change, and the bars' behaviour is set after
                // hide or show in both branches.
                insetsController = new WindowInsetsControllerCompat(window, decorView);
                // 7 is the mask of status bars, navigation bars and caption bar, the same value as
                // WindowInsetsCompat.Type.systemBars().
                insetsController.hide(7);
                // While the bars are hidden, an edge swipe shows them only for a short time.
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            } else {
                Window window2 = videoPlayerActivity.getWindow();
                View decorView2 = videoPlayerActivity.getWindow().getDecorView();
                insetsController = new WindowInsetsControllerCompat(window2, decorView2);
                insetsController.show(7);
                insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        }
    }
}
