// Stand-in for Media3's internal MediaSourceList holder (package-private): a source with
// its current timeline.
package player;

import media.MediaTimeline;

public final class SourceHolder {
    public MediaTimeline timeline;
}
