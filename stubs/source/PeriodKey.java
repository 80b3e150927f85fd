// Stand-in for Media3's MediaPeriodId as ExoPlayerImpl's private update code reads it.
package source;

public final class PeriodKey {
    public Object periodUid;
    public int adGroupIndex = -1;

    /** Whether the period is an ad. */
    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
