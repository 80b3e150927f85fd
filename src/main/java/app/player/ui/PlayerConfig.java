package app.player.ui;

import kotlin.jvm.internal.Intrinsics;
import exoplayer.VideoPlayer;
import host.HostActivity;
import listeners.ActivityListener;

/**
 * Controls, double tap, swipe, volume and brightness controls all start enabled and seekStepMs is
 * 30. enabled starts false, and listener and player stay null until assigned.
 */
public final class PlayerConfig {
    public final HostActivity context;
    public final boolean enableDoubleTap;
    public final boolean enableSwipe;
    public ActivityListener listener;
    public VideoPlayer player;
    public final long seekStepMs;
    public boolean showBrightnessControls;
    public final boolean showControls;
    public boolean showVolumeControls;
    public boolean enabled;

    public PlayerConfig(HostActivity context) {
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
