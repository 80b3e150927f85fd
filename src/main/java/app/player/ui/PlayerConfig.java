package app.player.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.ExoPlayer;
import listeners.ActivityListener;

/**
 * Controls, double tap, swipe, volume and brightness controls all start enabled and seekStepMs is
 * 30. enabled starts false, and listener and player stay null until assigned.
 */
public final class PlayerConfig {
    public final AppCompatActivity context;
    public final boolean enableDoubleTap;
    public final boolean enableSwipe;
    public ActivityListener listener;
    public ExoPlayer player;
    public final long seekStepMs;
    public boolean showBrightnessControls;
    public final boolean showControls;
    public boolean showVolumeControls;
    public boolean enabled;
    /** The media has no picture, so the controls offer no screenshot. */
    public boolean audioOnly;
    /** The PlayerView keeps its own touch handling instead of the controls' gestures. */
    public boolean useController;
    /** The screen stays on while the player is shown. */
    public boolean keepScreenOn;

    public PlayerConfig(AppCompatActivity context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.showControls = true;
        this.seekStepMs = 30L;
        this.enableDoubleTap = true;
        this.enableSwipe = true;
        this.showVolumeControls = true;
        this.showBrightnessControls = true;
    }
}
