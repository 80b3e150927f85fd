/*
 * A plain holder that keeps each view handed to its constructor and does no inflating or view
 * lookup itself; every field is final, so the set of views is fixed once built.
 */
package bindings;

import android.view.View;

/**
 * The views of activity_video_player: the root, the player's play/pause button, the image viewer,
 * the video preview image and its frame, and the PlayerView. kind names the binding's layout (10).
 */
public final class VideoPlayerBinding {
   public final View root;
   public final View exoPlayPause;
   public final View imageViewerImageView;
   public final View videoImg;
   public final View videoLayout;
   /**
    * Typed as View like the other fields, so callers cast it to PlayerView before using player
    * methods.
    */
   public final View videoView;
   public final int kind;

   public VideoPlayerBinding(View root, View exoPlayPause, View imageViewerImageView, View videoImg, View videoLayout, View videoView, int kind) {
      this.root = root;
      this.exoPlayPause = exoPlayPause;
      this.imageViewerImageView = imageViewerImageView;
      this.videoImg = videoImg;
      this.videoLayout = videoLayout;
      this.videoView = videoView;
      this.kind = kind;
   }
}
