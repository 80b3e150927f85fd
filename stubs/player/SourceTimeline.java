// Stand-in for Media3's internal PlaylistTimeline (package-private): the timelines of
// the playlist's sources.
package player;

import media.MediaTimeline;

public abstract class SourceTimeline extends MediaTimeline {
    public MediaTimeline[] timelines;
}
