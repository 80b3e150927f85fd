// Stand-in for Media3's package-private ExoPlayerImpl, as the player that
// DefaultAnalyticsCollector's private tracker reads.
package engine;

import androidx.media3.common.Player;

public interface PlayerImpl extends Player {
}
