// Stand-in for Media3's AnalyticsListener as DefaultAnalyticsCollector's private event lambdas
// call it (its calls here pass only some of the library's arguments; not reached by the app).
package app.tasks;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

/**
 * Media3's AnalyticsListener gives its callbacks empty default bodies, but every method here is
 * abstract, so an implementation must define each one.
 */
public interface StateListener {
    void onPlaybackParametersChanged(StateObserverTask eventTime, PlaybackParameters parameters);

    void onMediaItemTransition();

    void onPlayerError();

    void onPlayerErrorChanged();

    void onTracksChanged(StateObserverTask eventTime, Tracks tracks);

    void onCues();

    void onMediaMetadataChanged(StateObserverTask eventTime, MediaMetadata metadata);

    void onMetadata();

    void onDeviceInfoChanged();

    void onDownstreamFormatChanged(StateObserverTask eventTime, MediaLoadData mediaLoadData);

    void onVideoSizeChanged(StateObserverTask eventTime, VideoSize videoSize);

    void onLegacyVideoSizeChanged();

    void onEvents(Player player, AnalyticsListener.Events events);

    void onAudioSinkError();

    void onAudioCodecError();

    void onVideoCodecError();

    void onDrmSessionManagerError(StateObserverTask eventTime, Exception error);

    void onAudioDecoderReady();

    void onAudioDecoderInitialized(StateObserverTask eventTime, String decoderName);

    void onVideoDecoderReady();

    void onVideoDecoderInitialized(StateObserverTask eventTime, String decoderName);
}
