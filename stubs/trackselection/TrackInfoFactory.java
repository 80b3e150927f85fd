// Stand-in for Media3's DefaultTrackSelector.TrackInfo.Factory (private): the track infos of
// a group.
package trackselection;

import androidx.media3.common.TrackGroup;

import collect.RegularImmutableList;

public interface TrackInfoFactory {
    RegularImmutableList createTrackInfos(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
}
