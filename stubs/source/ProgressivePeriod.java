// Stand-in for Media3's internal ProgressiveMediaPeriod (package-private): the state its
// private seek-map code reads and writes.
package source;

import extractor.SeekIndex;

public abstract class ProgressivePeriod {
    public SeekIndex seekMap;
    public Object header;
    public long durationUs;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType;
    public SourceInfoListener listener;
    public boolean prepared;

    public abstract void maybeFinishPrepare();
}
