/*
 * Runs one of many unrelated deferred actions as a Runnable: the kind given at construction picks
 * a branch in run(), which casts the two stored operands to the types that branch expects.
 * Branches cover back-dispatch setup, serial task chaining, player state and video events, DRM
 * session preacquisition, progressive source preparation, surface swaps, profile installation,
 * database table notifications and work scheduling. Each instance only reads its own three final
 * fields and acts on the operands it was given. LazyViewModelSupplier posts kind 0 to the main
 * looper.
 */
package app.dispatch;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.FragmentStrictMode.Policy;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

import analytics.AnalyticsCollector;
import analytics.ErrorEvent;
import analytics.EventTime;
import analytics.StringEvent;

import callbacks.ValueListener;

import checks.NullChecks;

import collections.MapIterator;

import components.LateProvider;
import components.LazyCollection;

import concurrent.ObservableFuture;

import constraints.StateTracker;

import controllers.StateListener;

import drm.SessionManager;
import drm.SessionReference;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import foreground.ForegroundTask;

import futures.CancelledMarker;
import futures.SettableResult;

import guard.Asserts;

import inject.ProviderHandler;
import inject.ValueProvider;

import listeners.IndexedEvent;

import media.MediaTimeline;
import media.TimelinePeriod;
import media.TrackFormat;
import media.VideoDimensions;

import mediautil.MediaLog;
import mediautil.MediaUtil;
import mediautil.ValueHolder;

import player.InfoUpdate;
import player.PlaybackSnapshot;
import player.PlayerError;
import player.PlayerImpl;
import player.PlayerInternal;
import player.PlayerListener;
import player.QueuedMessage;
import player.SourceHolder;
import player.SourceTimeline;

import profile.AsyncHandlers;
import profile.ProfileTask;

import room.ChangeTracker;
import room.ObserverWrapper;
import room.RemoteTracker;
import room.TableNotifier;
import room.TableObserver;

import scheduler.TimeLimiter;

import source.ForwardingSeekIndex;
import source.PeriodKey;
import source.ProgressivePeriod;

import spherical.TextureSurfaceView;

import support.SerialRunner;

import video.VideoEvents;
import video.VideoHelper;
import video.VideoOutput;

import work.ConstraintTrackingWorker;
import work.StartToken;
import work.WorkLauncher;
import work.WorkerRunner;

import worklog.LogTags;

/**
 * A wrong pairing of kind and operands fails with ClassCastException at the casts in run(), not at
 * construction.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run(); kinds 3 and 11 and any unlisted value fall to the default
     * branch.
     */
    public final int kind;
    /**
     * Operands whose meaning depends on kind; a branch may ignore one of them, as kind 12 never
     * reads second.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        int id = this.kind;
        // Shared locals: position starts at the sentinel Long.MIN_VALUE + 1, and flag is reused as
        // the discontinuity switch in kind 6 and as the data type in kind 10.
        long position = -9223372036854775807L;
        boolean live = false;
        int flag = 1;
        switch (id) {
            case 0:
                ComponentActivity activity = (ComponentActivity) this.first;
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.second;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(dispatcher, "$dispatcher");
                // The observer is added here directly, so this branch has to run on the thread the
                // lifecycle accepts observers on, which is why LazyViewModelSupplier posts it to
                // the main looper.
                BackInvokedDispatcherObserver holder = new BackInvokedDispatcherObserver(activity, dispatcher);
                activity.getLifecycle().addObserver(holder);
                return;
            case 1:
                SerialRunner runner = (SerialRunner) this.first;
                Runnable runnable = (Runnable) this.second;
                // getClass() acts only as a null check on runner, throwing NullPointerException
                // before the runnable runs.
                runner.getClass();
                try {
                    runnable.run();
                } finally {
                    // scheduleNext runs in finally so the queue keeps draining even when runnable
                    // throws; the exception still propagates afterwards.
                    runner.scheduleNext();
                }
                return;
            case 2:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 4:
                String name = (String) this.first;
                Violation violation = (Violation) this.second;
                Policy policy = FragmentStrictMode.INSTANCE.getDefaultPolicy();
                NullChecks.checkParameter(violation, "$violation");
                // Logs and rethrows the violation on whatever thread runs this task, so a posted
                // penalty-death violation crashes that thread.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 5:
                ValueHolder valueHolder = (ValueHolder) this.first;
                ((ValueListener) this.second).onValue(valueHolder.value());
                return;
            case 6:
                PlayerImpl playerImpl = (PlayerImpl) this.first;
                InfoUpdate update = (InfoUpdate) this.second;
                // pendingAcks drops by the number of operations this update acknowledges; the
                // snapshot is applied only when it reaches zero, and earlier updates only leave
                // their discontinuity and change-reason values behind for that final one.
                int pending = playerImpl.pendingAcks -= update.acks;
                if (update.hasDiscontinuity) {
                    playerImpl.discontinuityReason = update.discontinuityReason;
                    playerImpl.hasDiscontinuity = true;
                }
                if (update.hasChangeReason) {
                    playerImpl.changeReason = update.changeReason;
                }
                if (pending == 0) {
                    MediaTimeline timeline = ((PlaybackSnapshot) update.snapshot).timeline;
                    // Going from a non-empty to an empty timeline resets the masking window index
                    // to -1 and the masking position to 0.
                    if (!playerImpl.playbackSnapshot.timeline.isEmpty() && timeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List sources = Arrays.asList(((SourceTimeline) timeline).timelines);
                        // Each source holder receives the child timeline at the same index, so the
                        // two lists must have equal size or the assertion fails.
                        Asserts.check(sources.size() == playerImpl.sourceHolders.size());
                        for (int index = 0; index < sources.size(); index++) {
                            ((SourceHolder) playerImpl.sourceHolders.get(index)).timeline = (MediaTimeline) sources.get(index);
                        }
                    }
                    if (playerImpl.hasDiscontinuity) {
                        // A discontinuity is reported (flag stays 1) unless the new snapshot is in
                        // the same period and its requested position equals the current position,
                        // which means no visible jump.
                        if (((PlaybackSnapshot) update.snapshot).periodId.equals(playerImpl.playbackSnapshot.periodId)
                                && ((PlaybackSnapshot) update.snapshot).requestedPosition == playerImpl.playbackSnapshot.position) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            if (!timeline.isEmpty() && !((PlaybackSnapshot) update.snapshot).periodId.isAd()) {
                                PlaybackSnapshot snapshot = (PlaybackSnapshot) update.snapshot;
                                PeriodKey periodKey = snapshot.periodId;
                                long requested = snapshot.requestedPosition;
                                Object uid = periodKey.periodUid;
                                TimelinePeriod period = playerImpl.period;
                                timeline.getPeriod(uid, period);
                                // The period-relative requested position is shifted by the
                                // period's offset in its window, e.g. requested 2000 with
                                // positionInWindow 500 gives 2500; ads and empty timelines use
                                // requested as is.
                                position = requested + period.positionInWindow;
                            } else {
                                position = ((PlaybackSnapshot) update.snapshot).requestedPosition;
                            }
                        }
                    } else {
                        // Without a pending discontinuity no position is reported and flag is
                        // cleared.
                        position = -9223372036854775807L;
                        flag = 0;
                    }
                    // Cleared before updateSnapshot so the next acknowledged batch starts with no
                    // discontinuity carried over.
                    playerImpl.hasDiscontinuity = false;
                    playerImpl.updateSnapshot((PlaybackSnapshot) update.snapshot, 1, playerImpl.changeReason, flag != 0, playerImpl.discontinuityReason, position, -1, false);
                }
                return;
            case 7:
                PlayerInternal internal = (PlayerInternal) this.first;
                QueuedMessage message = (QueuedMessage) this.second;
                internal.getClass();
                try {
                    // keeps the checked catch below valid
                    if (false) {
                        throw (PlayerError) null;
                    }
                    PlayerInternal.deliver(message);
                    return;
                } catch (PlayerError error) {
                    // The checked PlayerError is logged and rethrown unchecked, because run()
                    // cannot declare checked exceptions.
                    MediaLog.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 8:
                // Reads the listener from the O field of the first operand, then records the
                // string in second as an analytics event with id 1012.
                PlayerListener playerListener = (PlayerListener) ((m3_2) this.first).O;
                int sdk = MediaUtil.SDK_LEVEL;
                AnalyticsCollector collector = (AnalyticsCollector) playerListener.player.analytics;
                EventTime eventTime = collector.createEventTime();
                collector.send(eventTime, 1012, new StringEvent(eventTime, (String) this.second, 0));
                return;
            case 9:
                SessionReference reference = (SessionReference) this.first;
                TrackFormat format = (TrackFormat) this.second;
                SessionManager manager = reference.manager;
                // A session is acquired only while the manager's prepareCount is non-zero and the
                // reference has not been released; otherwise the task does nothing.
                if (manager.prepareCount != 0 && !reference.released) {
                    Looper looper = manager.playbackLooper;
                    // getClass() throws if the playback looper is null, before acquire is called.
                    looper.getClass();
                    reference.session = manager.acquire(looper, reference.events, format, false);
                    manager.preacquired.add(reference);
                    return;
                }
                return;
            case 10:
                ProgressivePeriod progressive = (ProgressivePeriod) this.first;
                SeekIndex seekIndex = (SeekIndex) this.second;
                // When progressive.header is null the supplied index is used; otherwise an
                // unseekable index with the sentinel duration replaces it.
                progressive.seekMap = progressive.header == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                // If the supplied index reports the sentinel duration but the period already holds
                // a different one, the map is wrapped in ForwardingSeekIndex together with the
                // period before durationUs is read back from it.
                if (seekIndex.getDurationUs() == -9223372036854775807L && progressive.durationUs != -9223372036854775807L) {
                    progressive.seekMap = new ForwardingSeekIndex(progressive, progressive.seekMap);
                }
                progressive.durationUs = progressive.seekMap.getDurationUs();
                // A stream counts as live only when its length is not known and the supplied index
                // reports the sentinel duration; live sets the data type to 7, otherwise it stays
                // 1.
                if (!progressive.lengthKnown && seekIndex.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                progressive.isLive = live;
                if (live) {
                    flag = 7;
                }
                progressive.dataType = flag;
                long durationUs = progressive.durationUs;
                boolean seekable = seekIndex.isSeekable();
                boolean isLive = progressive.isLive;
                progressive.listener.onSourceInfoRefreshed(durationUs, seekable, isLive);
                // The source listener is told first, then maybeFinishPrepare runs only for a
                // period not yet prepared.
                if (!progressive.prepared) {
                    progressive.maybeFinishPrepare();
                    return;
                }
                return;
            case 12:
                ((VideoOutput) this.first).update();
                return;
            case 13:
                VideoHelper helper = (VideoHelper) this.first;
                VideoOutput output = (VideoOutput) this.second;
                helper.getClass();
                Asserts.require(null);
                output.reset();
                return;
            case 14:
                VideoEvents errorEvents = (VideoEvents) this.first;
                Exception exception = (Exception) this.second;
                errorEvents.getClass();
                int sdkError = MediaUtil.SDK_LEVEL;
                AnalyticsCollector errorCollector = (AnalyticsCollector) ((PlayerListener) errorEvents.listener).player.analytics;
                EventTime errorTime = errorCollector.createEventTime();
                // Records the exception as an analytics error event with id 1030, stamped with a
                // freshly created event time.
                errorCollector.send(errorTime, 1030, new ErrorEvent(errorTime, exception, 0));
                return;
            case 15:
                VideoEvents sizeEvents = (VideoEvents) this.first;
                VideoDimensions dimensions = (VideoDimensions) this.second;
                sizeEvents.getClass();
                int sdkSize = MediaUtil.SDK_LEVEL;
                PlayerImpl sizePlayer = ((PlayerListener) sizeEvents.listener).player;
                // The size is stored on the player before listeners get event 25, so a listener
                // reading the player sees the new dimensions.
                sizePlayer.videoSize = dimensions;
                sizePlayer.listeners.send(25, new IndexedEvent(8, dimensions));
                return;
            case 16:
                VideoEvents nameEvents = (VideoEvents) this.first;
                String decoder = (String) this.second;
                nameEvents.getClass();
                int sdkName = MediaUtil.SDK_LEVEL;
                AnalyticsCollector nameCollector = (AnalyticsCollector) ((PlayerListener) nameEvents.listener).player.analytics;
                EventTime nameTime = nameCollector.createEventTime();
                // Same pattern as kind 8, but with id 1019 and the StringEvent variant 1.
                nameCollector.send(nameTime, 1019, new StringEvent(nameTime, decoder, 1));
                return;
            case 17:
                TextureSurfaceView surfaceView = (TextureSurfaceView) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture oldTexture = surfaceView.texture;
                Surface surface = surfaceView.surface;
                // The new Surface is created and installed on the view and on every listener's
                // player first; only then are the old texture and surface released, so no listed
                // player is left holding a released surface. When both old values are null nothing
                // is released.
                Surface newSurface = new Surface(surfaceTexture);
                surfaceView.texture = surfaceTexture;
                surfaceView.surface = newSurface;
                for (PlayerListener surfaceListener : (CopyOnWriteArrayList<PlayerListener>) surfaceView.listeners) {
                    surfaceListener.player.setSurface(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 18:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                profileInstallerInitializer.getClass();
                // On API 28 and above the handler comes from AsyncHandlers.create; below that a
                // plain main-looper handler is used.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                int max = Math.max(1000, 1);
                // Math.max(1000, 1) is 1000, so the ProfileTask runs 5000 ms plus a random 0 to
                // 999 ms later, i.e. between 5000 and 5999 ms.
                handler.postDelayed(new ProfileTask(context, 0), new Random().nextInt(max) + 5000);
                return;
            case 19:
                TableNotifier notifier = (TableNotifier) this.first;
                String[] tables = (String[]) this.second;
                int state = RemoteTracker.STATE;
                NullChecks.checkParameter(notifier, "this$0");
                NullChecks.checkParameter(tables, "$tables");
                ChangeTracker tracker = notifier.tracker;
                // The tables array is copied before notifying, so wrappers get their own array
                // independent of the caller's.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                NullChecks.checkParameter(tablesCopy, "tables");
                // Observers are visited while holding tracker.observers, and only those whose
                // isRemote() is false are notified; the loop ends by returning once the iterator
                // is exhausted.
                synchronized (tracker.observers) {
                    Iterator iterator = tracker.observers.iterator();
                    while (true) {
                        MapIterator mapIterator = (MapIterator) iterator;
                        if (!mapIterator.hasNext()) {
                            return;
                        }
                        Map.Entry entry = (Map.Entry) mapIterator.next();
                        NullChecks.checkValue(entry, "(observer, wrapper)");
                        TableObserver observer = (TableObserver) entry.getKey();
                        ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                        if (!observer.isRemote()) {
                            wrapper.notifyTables(tablesCopy);
                        }
                    }
                }
            case 20:
                Runnable command = (Runnable) this.first;
                SerialRunner serialRunner = (SerialRunner) this.second;
                NullChecks.checkParameter(command, "$command");
                NullChecks.checkParameter(serialRunner, "this$0");
                try {
                    command.run();
                } finally {
                    // Same as kind 1 with the operands in the opposite order: the next command is
                    // scheduled even if this one throws.
                    serialRunner.scheduleNext();
                }
                return;
            case 21:
                WorkerRunner workerRunner = (WorkerRunner) this.first;
                Future future = (ObservableFuture) this.second;
                // Propagates cancellation: if the worker's result already holds the cancelled
                // marker, the observed future is cancelled with interruption allowed.
                if (workerRunner.result.value instanceof CancelledMarker) {
                    future.cancel(true);
                }
                return;
            case 22:
                TimeLimiter limiter = (TimeLimiter) this.first;
                StartToken token = (StartToken) this.second;
                NullChecks.checkParameter(limiter, "this$0");
                NullChecks.checkParameter(token, "$token");
                ((WorkLauncher) limiter.launcher).stop(token, 3);
                return;
            case 23:
                List listenerList = (List) this.first;
                StateTracker stateTracker = (StateTracker) this.second;
                NullChecks.checkParameter(listenerList, "$listenersList");
                NullChecks.checkParameter(stateTracker, "this$0");
                for (StateListener stateListener : (List<StateListener>) listenerList) {
                    // currentState is read again for each listener as the loop reaches it.
                    stateListener.onChanged(stateTracker.currentState);
                }
                return;
            case 24:
                ForegroundTask task = (ForegroundTask) this.first;
                SettableResult settable = (SettableResult) this.second;
                // If the task has not been cancelled, settable follows the worker's
                // foreground-info future; otherwise settable is cancelled too.
                if (!(task.result.value instanceof CancelledMarker)) {
                    settable.setFuture(task.worker.getForegroundInfoAsync());
                    return;
                } else {
                    settable.cancel(true);
                    return;
                }
            case 25:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.first;
                ObservableFuture innerFuture = (ObservableFuture) this.second;
                NullChecks.checkParameter(worker, "this$0");
                NullChecks.checkParameter(innerFuture, "$innerFuture");
                // While holding worker.N, a set worker.O makes the pending result a retry;
                // otherwise the pending result follows innerFuture.
                synchronized (worker.N) {
                    if (worker.O) {
                        SettableResult pendingResult = worker.P;
                        NullChecks.checkValue(pendingResult, "future");
                        String tag = LogTags.TAG;
                        pendingResult.set(androidx.work.ListenableWorker.Result.retry());
                    } else {
                        worker.P.setFuture(innerFuture);
                    }
                }
                return;
            case 26:
                JobService service = (JobInfoSchedulerService) this.first;
                JobParameters parameters = (JobParameters) this.second;
                // Reports the job as finished without asking the scheduler to reschedule it.
                service.jobFinished(parameters, false);
                return;
            case 27:
                LateProvider lateProvider = (LateProvider) this.first;
                ValueProvider provided = (ValueProvider) this.second;
                // A second provide is rejected by comparing the delegate with the EMPTY marker,
                // before the lock is taken.
                if (lateProvider.delegate != LateProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler pendingHandler;
                // The pending handler is taken and cleared and the delegate set under the lock,
                // and the handler is called with the provided value after the lock is released.
                synchronized (lateProvider) {
                    pendingHandler = lateProvider.pending;
                    lateProvider.pending = null;
                    lateProvider.delegate = provided;
                }
                pendingHandler.handle(provided);
                return;
            default:
                LazyCollection collection = (LazyCollection) this.first;
                ValueProvider valueProvider = (ValueProvider) this.second;
                synchronized (collection) {
                    // While values is null the provider is queued for later; once values exists
                    // the provider is resolved at once and its value appended, both under the
                    // collection's lock.
                    if (collection.values == null) {
                        collection.providers.add(valueProvider);
                        return;
                    } else {
                        collection.values.add(valueProvider.get());
                        return;
                    }
                }
        }
    }
}
