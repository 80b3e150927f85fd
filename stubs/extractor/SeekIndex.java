// Stand-in for Media3's SeekMap as ProgressiveMediaPeriod's private code holds it.
package extractor;

public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
