/*
 * Bundles many small callbacks into one class: each instance holds a mode and two untyped objects,
 * and whichever interface method the caller invokes casts first and second to the types that
 * method needs. The mode picks a variant only inside execute, invoke, createTrackInfos and then.
 * The work covers deleting events and recording dropped ones, forwarding player events to a
 * StateListener, building subtitle extractors, building track infos against the viewport, copying
 * billing and config-fetch results, and finishing messaging tasks. Objects that do not match the
 * method later called fail with ClassCastException.
 */
package app.tasks;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import peldero.AdLoadCallback;

import androidx.media3.exoplayer.analytics.AnalyticsListener.Events;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import callbacks.ResultContinuation;

import checks.CollectPreconditions;

import collect.ImmutableList;
import collect.ImmutableListIterator;
import collect.Ordering;
import collect.RegularImmutableList;

import com.daimajia.androidanimations.library.YoYo;

import config.ConfigFetcher;
import config.FetchMetadata;

import executors.InlineExecutor;

import androidx.media3.extractor.Extractor;
import extractor.ExtractorFactory;

import fetch.SpecialFetchException;

import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;

import messaging.MessagingService;
import messaging.RequestDeduplicator;
import messaging.WakefulDispatcher;

import metrics.DropReason;

import persistence.EventStore;

import platform.PlatformChecks;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Ref;

import sizing.CapacityMath;

import source.FallbackSubtitleExtractor;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.MediaSourceFactory;

import subtitles.DefaultParserFactory;
import subtitles.ParserFactory;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection;

import trackselection.LanguageTrackInfo;
import trackselection.SelectorParameters;
import trackselection.TrackInfoFactory;
import trackselection.TrackSelector;
import trackselection.VideoTrackInfo;

import app.player.ui.PlayerControls;

import upload.EventUploader;

import util.IterationFinishedEvent;
import util.ListenerEvent;
import util.MediaUtil;

public final class TaskDispatcher implements ListenerEvent, IterationFinishedEvent, ExtractorFactory, TrackInfoFactory, CriticalSection, AdLoadCallback, Continuation, OnCompleteListener, YoYo.AnimatorCallback {

    /**
     * A value that none of the cases in execute, invoke, createTrackInfos or then names falls to
     * that method's default branch.
     */
    public final int mode;
    /**
     * first is the receiver or context for the chosen callback and second its argument, such as a
     * Date, an Iterable of ids, a Map of counts, an Intent or a key.
     */
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by the default case of then. A success writes status -1 and the Date's millisecond time
     * in one editor under metadata.lock; a SpecialFetchException takes the special failure path,
     * any other exception the general one, and a failed task without an exception records nothing.
     */
    private void handleFetchResult(Task result) {
        ConfigFetcher config = (ConfigFetcher) first;
        Date date = (Date) second;
        int[] table = ConfigFetcher.LOOKUP_TABLE;
        if (result.isSuccessful()) {
            FetchMetadata metadata = config.metadata;
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return;
        }
        Exception exception = result.getException();
        if (exception != null) {
            if (exception instanceof SpecialFetchException) {
                config.metadata.recordSpecialFailure();
            } else {
                config.metadata.recordFailure();
            }
        }
    }

    @Override
    public Object execute() {
        int currentMode = mode;
        Object argument = second;
        Object querier = first;
        switch (currentMode) {
            case 16: {
                EventUploader uploader = (EventUploader) querier;
                Iterable iterable = (Iterable) argument;

                final EventStore eventStore = (EventStore) uploader.eventStore;

                // An empty iterable returns before any SQL is built, so no DELETE with an empty id
                // list is compiled.
                if (!iterable.iterator().hasNext()) {
                    return null;
                } else {
                    // One statement deletes every row whose _id appears in the list joinIds makes
                    // from the iterable.
                    String str = "DELETE FROM events WHERE _id in " + EventStore.joinIds(iterable);
                    eventStore.getDatabase().compileStatement(str).execute();
                    return null;
                }
            }
            default: {
                EventUploader uploader = (EventUploader) querier;
                Map param = (Map) argument;
                Set<Map.Entry<String, Integer>> entrySet = param.entrySet();
                // Each entry becomes one DroppedEventsOperation on metricsStore with its key, its
                // count widened to long and INVALID_PAYLOD, e.g. {k=3} gives count 3; a null count
                // throws NullPointerException on unboxing.
                for (Map.Entry<String, Integer> it : entrySet) {
                    Integer num = it.getValue();
                    int intValue = num.intValue();
                    long count = intValue;
                    DropReason errorCode = DropReason.INVALID_PAYLOD;
                    String key = it.getKey();

                    final EventStore metricsStore = (EventStore) uploader.metricsStore;
                    metricsStore.runOperation(new DroppedEventsOperation(count, key, errorCode));
                }
                return null;
            }
        }
    }

    /**
     * Maps mode to one StateListener callback, passing first as the StateObserverTask and second
     * as the payload where the callback takes arguments. Mode 5 has no case, so it and any value
     * above 10 reach the video size branch and cast second to VideoSize.
     */
    @Override
    public void invoke(Object listener) {
        int currentMode = mode;
        Object first = this.first;
        Object second = this.second;
        switch (currentMode) {
            case 0:
                ((StateListener) listener).onPlaybackParametersChanged((StateObserverTask) first, (PlaybackParameters) second);
                break;
            case 1:
                ((StateListener) listener).onMediaItemTransition();
                break;
            case 2:
                ((StateListener) listener).onPlayerError();
                break;
            case 3:
                ((StateListener) listener).onPlayerErrorChanged();
                break;
            case 4:
                ((StateListener) listener).onTracksChanged((StateObserverTask) first, (Tracks) second);
                break;
            case 6:
                ((StateListener) listener).onCues();
                break;
            case 7:
                ((StateListener) listener).onMediaMetadataChanged((StateObserverTask) first, (MediaMetadata) second);
                break;
            case 8:
                ((StateListener) listener).onMetadata();
                break;
            case 9:
                ((StateListener) listener).onDeviceInfoChanged();
                break;
            case 10:
                ((StateListener) listener).onDownstreamFormatChanged((StateObserverTask) first, (MediaLoadData) second);
                break;
            // The new-size callback runs before the legacy one.
            default:
                StateListener stateListener = (StateListener) listener;
                VideoSize videoSize = (VideoSize) second;
                stateListener.onVideoSizeChanged((StateObserverTask) first, videoSize);
                int width = videoSize.width;
                stateListener.onLegacyVideoSizeChanged();
                break;
        }
    }

    /**
     * Always returns a one-element array. A format the parser factory reports as a subtitle type
     * gets a SubtitleExtractor around a parser made for it; anything else gets a
     * FallbackSubtitleExtractor. subtitleParserFactory must be a DefaultParserFactory or the cast
     * throws.
     */
    public Extractor[] createSources() {
        MediaSourceFactory factory = (MediaSourceFactory) this.first;
        Format format = (Format) this.second;
        Extractor[] createSources = new Extractor[1];
        if (((DefaultParserFactory) factory.subtitleParserFactory).isSubtitleMimeType(format)) {
            createSources[0] = new SubtitleExtractor(((DefaultParserFactory) factory.subtitleParserFactory).createSubtitleParser(format), format);
        } else {
            createSources[0] = new FallbackSubtitleExtractor(format);
        }

        return createSources;
    }

    /**
     * Applies previewSlideScale as a uniform scale on both axes of the preview.
     */
    @Override
    public void call(Animator animation) {
        // The scale is read each time the callback fires, so the value current at that moment is
        // used.
        View preview = (ImageView) first;
        PlayerControls controls = (PlayerControls) second;
        float scale = controls.previewSlideScale;
        preview.setScaleX(scale);
        preview.setScaleY(scale);
    }

    @Override
    public ExtractorFactory setSubtitleParserFactory(ParserFactory errorCallback) {
        return this;
    }

    /**
     * Bundles the flags with the event times held by first into an Events object and hands the
     * listener the Player from second.
     */
    @Override
    public void onIterationFinished(Object listener, FlagSet flags) {
        ((StateListener) listener).onEvents((Player) this.second, new Events(flags, ((EventTimes) this.first).eventTimes));
    }

    /**
     * Forwards the same result to first and then to second; if first throws, second is not called.
     */
    @Override
    public void onResult(peldero.StateListener adLoadResult) {
        AdLoadCallback first = (AdLoadCallback) this.first;
        AdLoadCallback second = (AdLoadCallback) this.second;
        first.onResult(adLoadResult);
        second.onResult(adLoadResult);
    }

    /**
     * Copies the response code and the whole result into the two refs so their creator can read
     * both after the callback, e.g. code 0 leaves response.element at 0 and result.element
     * pointing to bResult.
     */
    public void onBillingResult(BillingResult bResult) {
        Ref.IntRef response = (Ref.IntRef) first;
        Ref.ObjectRef result = (Ref.ObjectRef) second;

        int code = bResult.getResponseCode();

        response.element = code;

        result.element = bResult;
    }

    @Override
    public ExtractorFactory setTextTranscodingEnabled(boolean isCurrent) {
        return this;
    }

    /**
     * The uri and map are ignored, so each call builds a fresh extractor from the stored format
     * alone.
     */
    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return createSources();
    }

    /**
     * Mode 13 builds VideoTrackInfo entries against the viewport; every other mode builds
     * LanguageTrackInfo entries with the language in second. Both keep one entry per track, in
     * track order.
     */
    @Override
    public RegularImmutableList createTrackInfos(int trackIndexInRenderer, TrackGroup trackGroups, int[] trackSupports) {
        int maxPixels;
        if (this.mode != 13) {
            SelectorParameters parameters = (SelectorParameters) first;
            String language = (String) second;
            Ordering ordering = TrackSelector.ORDERING;
            ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
            CollectPreconditions.checkNonNegative(4, "initialCapacity");
            // Starts at capacity 4 and grows through CapacityMath.expandedCapacity whenever count
            // + 1 exceeds the length; asImmutableList then takes only the first count slots.
            Object[] infos = new Object[4];
            int count = 0;

            for (int i4 = 0; i4 < trackGroups.length; i4++) {
                LanguageTrackInfo info = new LanguageTrackInfo(trackIndexInRenderer, trackGroups, i4, parameters, trackSupports[i4], language);
                int newCount = count + 1;
                if (infos.length < newCount) {
                    infos = Arrays.copyOf(infos, CapacityMath.expandedCapacity(infos.length, newCount));
                }
                infos[count] = info;
                count = newCount;
            }
            return ImmutableList.asImmutableList(count, infos);
        }
        SelectorParameters videoParameters = (SelectorParameters) first;
        int[] rendererSupports = (int[]) second;
        Ordering videoOrdering = TrackSelector.ORDERING;
        // second is here an int array indexed by renderer, so this one element is shared by every
        // track info below.
        int rendererSupport = rendererSupports[trackIndexInRenderer];
        int viewportWidth = videoParameters.viewportWidth;
        int viewportHeight = videoParameters.viewportHeight;
        // maxPixels stays at Integer.MAX_VALUE, meaning no limit, when either viewport side is
        // unbounded.
        if (viewportWidth != Integer.MAX_VALUE) {
            if (viewportHeight == Integer.MAX_VALUE) {
                maxPixels = Integer.MAX_VALUE;
            } else {
                // Otherwise maxPixels becomes the smallest pixel count among tracks whose size
                // nearly covers the viewport; if none qualifies it stays Integer.MAX_VALUE and no
                // track is limited.
                int smallestPixels = Integer.MAX_VALUE;
                int groupIndex = 0;
                while (groupIndex < trackGroups.length) {
                    Format format = trackGroups.getFormat(groupIndex);
                    int width = format.width;
                    if (width > 0) {
                        int height = format.height;
                        if (height > 0) {
                            int fitWidth;
                            int fitHeight;
                            // Swap the viewport sides when its orientation may follow the video's
                            if (videoParameters.viewportOrientationMayChange && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                                fitWidth = viewportHeight;
                                fitHeight = viewportWidth;
                            } else {
                                fitWidth = viewportWidth;
                                fitHeight = viewportHeight;
                            }
                            // The cross products pick the side that meets the viewport when the
                            // video is scaled to fit, and the other side is rounded up; e.g. a
                            // 1280x720 viewport and 1280x720 track give 921600 against 921600, so
                            // the point is 1280 by ceil(921600 / 1280) = 720.
                            int widthProduct = width * fitHeight;
                            int heightProduct = height * fitWidth;
                            Point point;
                            if (widthProduct >= heightProduct) {
                                int sdkInt = MediaUtil.SDK_INT;
                                point = new Point(fitWidth, (heightProduct + width - 1) / width);
                            } else {
                                int sdkInt = MediaUtil.SDK_INT;
                                point = new Point((widthProduct + height - 1) / height, fitHeight);
                            }
                            int pixels = format.width * height;
                            // A track qualifies when both sides reach the truncated 98 percent of
                            // the fitted size. In the example 1280x720 passes (1280 >= 1254, 720
                            // >= 705) and 1920x1080 passes with more pixels, so maxPixels is
                            // 921600, while 854x480 fails since 854 < 1254.
                            if (format.width >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && pixels < smallestPixels) {
                                smallestPixels = pixels;
                            }
                        }
                    }
                    groupIndex++;
                }
                maxPixels = smallestPixels;
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        CollectPreconditions.checkNonNegative(4, "initialCapacity");
        Object[] infos = new Object[4];
        int count = 0;

        for (int trackIndex = 0; trackIndex < trackGroups.length; trackIndex++) {
            int pixelCount = trackGroups.getFormat(trackIndex).getPixelCount();
            // An unknown pixel count (-1) counts as outside unless there is no limit; in the
            // example 854x480 and 1280x720 fall within 921600 and 1920x1080 does not.
            boolean withinMaxPixels = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            VideoTrackInfo info = new VideoTrackInfo(trackIndexInRenderer, trackGroups, trackIndex, videoParameters, trackSupports[trackIndex], rendererSupport, withinMaxPixels);
            int newCount = count + 1;
            if (infos.length < newCount) {
                infos = Arrays.copyOf(infos, CapacityMath.expandedCapacity(infos.length, newCount));
            }
            infos[count] = info;
            count = newCount;
        }
        return ImmutableList.asImmutableList(count, infos);
    }

    /**
     * Finishes the intent in the service whether the task succeeded or failed; the task itself is
     * not inspected.
     */
    @Override
    public void onComplete(Task result) {
        MessagingService service = (MessagingService) first;
        Intent intent = (Intent) this.second;
        int serviceId = MessagingService.SERVICE_ID;
        service.finishTask(intent);
    }

    @Override
    public Object then(Task result) {
        int currentMode = mode;
        switch (currentMode) {
            case 20: {
                Context context = (Context) first;
                Intent intent = (Intent) this.second;
                Object lock = WakefulDispatcher.LOCK;
                // Only when isNewerPlatform is true and the integer result is 402 is the intent
                // sent again through sendToService, with the continuation run on an
                // InlineExecutor; every other outcome passes the original task through.
                if (PlatformChecks.isNewerPlatform() && ((Integer) result.getResult()).intValue() == 402) {
                    return WakefulDispatcher.sendToService(context, intent).continueWith(new InlineExecutor(16), new ResultContinuation(9));
                }
                return result;
            }
            case 21: {
                RequestDeduplicator deduplicator = (RequestDeduplicator) first;
                String key = (String) this.second;
                // The key is removed while holding the deduplicator's monitor, so the removal is
                // serialized with any other block that locks the same instance.
                synchronized (deduplicator) {
                    deduplicator.pendingRequests.remove(key);
                    return result;
                }
            }
            default:
                // Records the fetch outcome, then returns the task so later continuations still
                // see its own success or failure.
                handleFetchResult(result);
                return result;
        }
    }

}
