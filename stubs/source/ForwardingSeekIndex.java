// Stand-in for ProgressiveMediaPeriod's private ForwardingSeekMap that keeps the known
// duration: the duration is the period's, the rest is the wrapped map's.
package source;

import extractor.SeekIndex;

public final class ForwardingSeekIndex implements SeekIndex {
    public final ProgressivePeriod period;
    public final SeekIndex seekMap;

    public ForwardingSeekIndex(ProgressivePeriod period, SeekIndex seekMap) {
        this.period = period;
        this.seekMap = seekMap;
    }

    @Override
    public long getDurationUs() {
        return period.durationUs;
    }

    @Override
    public boolean isSeekable() {
        return seekMap.isSeekable();
    }
}
