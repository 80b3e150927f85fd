// Stand-in for Media3's internal PlaybackInfo (package-private): the timeline, period and
// positions of a playback state.
package player;

import media.MediaTimeline;
import source.PeriodKey;

public final class PlaybackSnapshot {
    public MediaTimeline timeline;
    public PeriodKey periodId;
    public long requestedPosition;
    public long position;
}
