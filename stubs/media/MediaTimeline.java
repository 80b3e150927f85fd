// Stand-in for Media3's internal view of a Timeline as ExoPlayerImpl's private update code reads it.
package media;

public abstract class MediaTimeline {
    public abstract boolean isEmpty();

    /** Fills period with the period whose uid is given. */
    public abstract TimelinePeriod getPeriod(Object uid, TimelinePeriod period);
}
