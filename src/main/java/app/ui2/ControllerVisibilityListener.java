/*
 * Copies the PlayerView controller's visibility onto two bars. The value is a View visibility
 * constant and is applied unchanged; either bar may be null, in which case it is skipped.
 */
package app.ui2;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Lets the media screen's action bar and button bar follow the player's controls: each change of
 * the controller's visibility is given to both views. kind 0 is the only kind built.
 */
public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {
   public final View actionBar;
   public final View buttonBar;
   public final int kind;

   public ControllerVisibilityListener(View actionBar, View buttonBar, int kind) {
      this.actionBar = actionBar;
      this.buttonBar = buttonBar;
      this.kind = kind;
   }

   @Override
   public void onVisibilityChanged(int visibility) {
      if (actionBar != null) {
         actionBar.setVisibility(visibility);
      }
      if (buttonBar != null) {
         buttonBar.setVisibility(visibility);
      }
   }
}
