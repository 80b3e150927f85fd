// Stand-in for Media3's ProgressiveMediaPeriod.Listener (package-private).
package source;

public interface SourceInfoListener {
    void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
}
