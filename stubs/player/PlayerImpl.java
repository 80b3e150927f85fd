// Stand-in for Media3's internal ExoPlayerImpl (package-private): the state its private
// update code reads and writes.
package player;

import android.view.Surface;

import java.util.List;

import media.TimelinePeriod;
import media.VideoDimensions;

public abstract class PlayerImpl {
    public int pendingAcks;
    public int discontinuityReason;
    public boolean hasDiscontinuity;
    public int changeReason;
    public PlaybackSnapshot playbackSnapshot;
    public int maskingWindowIndex;
    public long maskingPositionMs;
    public List sourceHolders;
    public TimelinePeriod period;
    public VideoDimensions videoSize;
    public ListenerQueue listeners;
    public Object analytics;

    public abstract void setSurface(Surface surface);

    public abstract void updateSnapshot(PlaybackSnapshot snapshot, int timelineChangeReason, int changeReason,
            boolean discontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem);
}
