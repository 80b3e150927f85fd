// Stand-in for Media3's Timeline.Period as ExoPlayerImpl's private update code reads it:
// its position in its window.
package media;

public final class TimelinePeriod {
    public long positionInWindow;
}
