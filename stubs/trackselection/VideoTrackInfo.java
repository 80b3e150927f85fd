// Stand-in for Media3's DefaultTrackSelector video track info (private).
package trackselection;

import androidx.media3.common.TrackGroup;

public final class VideoTrackInfo {
    /**
     * The body keeps none of its arguments, unlike Media3's, which scores the track from them.
     */
    public VideoTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectorParameters parameters, int formatSupport, int mixedMimeTypeAdaptationSupport, boolean isSuitableForViewport) {
    }
}
