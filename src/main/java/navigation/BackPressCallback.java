/*
 * Registered as enabled, it handles every back press on the player. When a controller is present
 * and locked, the press is consumed and nothing happens; otherwise the activity finishes.
 */
package navigation;

import androidx.activity.OnBackPressedCallback;

import com.norvanex.videoplayer.VideoPlayerActivity;

/** Back on the video player: ignored while the player's controls are locked, else the player closes. */
public final class BackPressCallback extends OnBackPressedCallback {
   public final VideoPlayerActivity activity;

   public BackPressCallback(VideoPlayerActivity activity) {
      super(true);
      this.activity = activity;
   }

   @Override
   public void handleOnBackPressed() {
      // A null controller counts as unlocked, so back closes the player even before its controls
      // exist.
      if (activity.mediaController != null && activity.mediaController.locked) {
         return;
      }
      activity.finish();
   }
}
