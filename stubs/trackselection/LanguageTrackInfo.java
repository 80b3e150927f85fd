// Stand-in for Media3's DefaultTrackSelector text track info (private).
package trackselection;

import androidx.media3.common.TrackGroup;

public final class LanguageTrackInfo {
    /**
     * The body keeps none of its arguments, unlike Media3's, which scores the track from them.
     */
    public LanguageTrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectorParameters parameters, int support, String selectedAudioLanguage) {
    }
}
