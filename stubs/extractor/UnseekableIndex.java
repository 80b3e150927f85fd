// Stand-in for Media3's SeekMap.Unseekable as ProgressiveMediaPeriod's private code makes it.
package extractor;

public final class UnseekableIndex implements SeekIndex {
    public final long durationUs;

    public UnseekableIndex(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
