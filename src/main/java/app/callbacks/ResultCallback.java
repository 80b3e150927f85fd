/*
 * Implements a one-argument Kotlin function whose behaviour is picked by the kind fixed at
 * construction: invoke casts its input and the stored owner and argument to the types that kind
 * expects and acts on them. Kinds 0, 3 and 5 go to handleCompletion and kinds 1 and 2 to
 * runOnDatabase, which switch on the same kind again. Kinds 4, 6 and 7 and every other value are
 * handled inline in invoke. All three fields are final, so one instance runs the same branch on
 * every call.
 */
package app.callbacks;

import android.net.Uri;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import results.AppUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norvanex.videoplayer.VideoPlayerActivity;

import dispatch.HandlerDispatcher;

import extra.blue.line.adsmanager.NativeAdPair;

import futures.Completer;
import futures.CompleterFuture;
import futures.Failure;
import futures.InnerFuture;
import futures.ResolvableFuture;

import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import jobs.Incomplete;
import jobs.FailedState;
import jobs.Job;
import jobs.JobSupport;

import kotlinbase.ResultUtils;
import kotlin.Unit;

import logging.LogProvider;

import migration.DatabaseConfig;

import app.player.ui.PlayerControls;

import runners.IndexedRunnable;

import media.MediaScanner;

import statussaver.statusdownloader.videodownloader.R;
import statussaver.statusdownloader.videodownloader.activities.LanguageChooseActivity;
import statussaver.statusdownloader.videodownloader.activities.MediaActivity;
import statussaver.statusdownloader.videodownloader.model.CountryModel;
import statussaver.statusdownloader.videodownloader.toolsFrag.ToolsFragment;

import storage.Database;

import y8.AdsUtils;

// One callback class for several uses; kind selects how owner and argument are read.
public final class ResultCallback extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, runOnDatabase and handleCompletion; a value that matches no
     * case in invoke is treated as a country pick.
     */
    public final int kind;
    /**
     * Receiver whose type depends on kind, e.g. a Completer for 0, a VideoPlayerActivity for 4 and
     * a ToolsFragment for the default case; for kind 1 it is the String passed to execute.
     */
    public final Object owner;
    /**
     * Second captured value, also typed by kind: a Job for 0, an Object[] for 1, a File for 3, a
     * Runnable for 5, a FrameLayout for 6 and a button for the default case.
     */
    public final Object argument;

    public ResultCallback(Object owner, int kind, Object argument) {
        // Arity 1 matches the single parameter of Function1.invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj is cast without checks, so passing the wrong type for this kind throws
        // ClassCastException, and a null Boolean for kind 7 throws NullPointerException on
        // unboxing.
        switch (this.kind) {
            case 0:
                handleCompletion((Throwable) obj);
                return Unit.INSTANCE;
            case 1:
                // Returns whatever runOnDatabase gives, which is null for kind 1.
                return runOnDatabase((Database) obj);
            case 2:
                return runOnDatabase((Database) obj);
            case 3:
                handleCompletion((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                File file = (File) obj;
                // With a null file the current media URI and path stay as they were, but the media
                // view is still shown below.
                if (file != null) {
                    VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) this.owner;
                    Log.e("VideoPlayer", "onCreate: -->" + file);
                    videoPlayerActivity.mediaUri = Uri.fromFile(file);
                    videoPlayerActivity.cachedPath = file.getPath();
                }
                ((VideoPlayerActivity) this.owner).showMediaView();
                return Unit.INSTANCE;
            case 5:
                handleCompletion((Throwable) obj);
                return Unit.INSTANCE;
            case 6:
                NativeAdPair nativeAdPair = (NativeAdPair) obj;
                Log.e("TAGABCD", "2nativeAds: " + nativeAdPair);
                // A null pair changes nothing; the remote flag is only read when the pair has a
                // native ad, and the frame's visibility is changed whenever either check fails.
                if (nativeAdPair != null) {
                    if (nativeAdPair.getNativeAM() != null && AdsUtils.getFirebaseRemoteConfigBoolean("show_language_native_ad")) {
                        nativeAdPair.populate((LanguageChooseActivity) this.owner, R.layout.language_native_ad_design, (FrameLayout) this.argument);
                    } else {
                        ((FrameLayout) this.argument).setVisibility(8);
                    }
                }
                return Unit.INSTANCE;
            case 7:
                // false only writes a log line; true removes the item under the pager's current
                // position.
                if (((Boolean) obj).booleanValue()) {
                    MediaActivity mediaActivity = (MediaActivity) this.owner;
                    int currentItem = mediaActivity.getViewPager().getCurrentItem();
                    mediaActivity.getMediaList().remove(currentItem);
                    // runOnUiThread hands the removed index to the runnable; when called off the
                    // main thread it runs later, so the pager position read below may still be the
                    // old one.
                    mediaActivity.runOnUiThread(new IndexedRunnable(mediaActivity, currentItem, 3));
                    // finish does not return early, so the lookup below still runs afterwards.
                    if (mediaActivity.getMediaList().size() <= 0) {
                        mediaActivity.finish();
                    }
                    // The index is kept inside the shortened list: with 3 items and position 2
                    // removed, 2 remain, so if the pager still reports 2 the test 2 > 2 fails and
                    // index 1 is read.
                    Object result;
                    try {
                        // Looks up the item now shown; a failure is only logged.
                        if (mediaActivity.getMediaList().size() > mediaActivity.getViewPager().getCurrentItem()) {
                            mediaActivity.getMediaList().get(mediaActivity.getViewPager().getCurrentItem());
                        } else {
                            mediaActivity.getMediaList().get(mediaActivity.getViewPager().getCurrentItem() - 1);
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = AppUtils.createFailure(error);
                    }
                    // exceptionOrNull pulls the caught error back out of result, so a message is
                    // logged only when the lookup threw.
                    Throwable failure = ResultUtils.exceptionOrNull(result);
                    if (failure != null) {
                        Log.e("TAG", " onCreate:  error -->>" + failure + " ");
                    }
                } else {
                    LogProvider.logger.log("delete successfully false");
                }
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 7 lands here and treats obj as the chosen country.
                CountryModel countryModel = (CountryModel) obj;
                ToolsFragment toolsFragment = (ToolsFragment) this.owner;
                // The fragment keeps the selection, and the button text reads the dialing code
                // back from that same field.
                toolsFragment.selectedCountry = countryModel;
                // The ISO code is upper-cased whatever the device's locale, e.g. "in" with code
                // "+91" shows "(IN)+91".
                String iso = countryModel.getIso().toUpperCase(Locale.ROOT);
                ((AppCompatButton) this.argument).setText("(" + iso + ")" + toolsFragment.selectedCountry.getCode());
                return Unit.INSTANCE;
        }
    }

    /**
     * Does the database work for kinds 1 and 2; kind 1 passes owner and argument straight to
     * execute and returns null, and any other kind takes the default path.
     */
    public final Object runOnDatabase(Database database) {
        switch (this.kind) {
            case 1:
                // Throws before any work if the database is null.
                Intrinsics.checkNotNullParameter(database, "db");
                database.execute((String) this.owner, (Object[]) this.argument);
                break;
            default:
                Intrinsics.checkNotNullParameter(database, "db");
                DatabaseConfig config = (DatabaseConfig) this.owner;
                config.getClass();
                database.bind(null);
                config.getClass();
                throw null;
        }
        return null;
    }

    /**
     * Called from invoke for kinds 0, 3 and 5 with the error the work ended with, or null; the try
     * covers every branch so any Throwable, including a job's checked cause, leaves through
     * rethrowUnchecked unchanged.
     */
    public final void handleCompletion(Throwable error) {
        try {
            int changed = 0;
            switch (this.kind) {
                case 0:
                    // A null error means the job ended normally, so its result is read from the
                    // job's final state.
                    if (error == null) {
                        Completer completer = (Completer) this.owner;
                        Object state = ((JobSupport) ((Job) this.argument)).getState();
                        // An Incomplete state means the job is still running, which is an
                        // error here.
                        if (!(!(state instanceof Incomplete))) {
                            throw new IllegalStateException("This job has not completed yet".toString());
                        }
                        if (state instanceof FailedState) {
                            // A failed job rethrows its cause here, which the outer catch passes
                            // on unchanged.
                            throw ((FailedState) state).cause;
                        }
                        Object value = kotlinx.coroutines.JobSupportKt.unboxState(state);
                        // attempted is set whether or not a future is still attached.
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        if (future != null) {
                            InnerFuture inner = future.delegate;
                            inner.getClass();
                            // Null in the slot means no value yet, so a null result is swapped for
                            // NULL_VALUE; otherwise the slot would stay null after the
                            // compare-and-set.
                            if (value == null) {
                                value = ResolvableFuture.NULL_VALUE;
                            }
                            // Succeeds only while no value has been stored, so a future already
                            // settled elsewhere keeps its first outcome and changed stays 0.
                            if (ResolvableFuture.ATOMIC.compareAndSetValue(inner, null, value)) {
                                ResolvableFuture.complete(inner);
                                changed = 1;
                            }
                            // The completer's references are cleared only when this call settled
                            // the future.
                            if (changed != 0) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellation = null;
                            }
                        }
                    } else if (error instanceof CancellationException) {
                        Completer completer = (Completer) this.owner;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        int cancelled;
                        // cancel(true) reports whether this call cancelled the future; a missing
                        // or already finished future leaves cancelled at 0 and the fields
                        // untouched.
                        if (future != null && future.delegate.cancel(true)) {
                            cancelled = 1;
                        } else {
                            cancelled = 0;
                        }
                        if (cancelled != 0) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellation = null;
                        }
                    } else {
                        Completer completer = (Completer) this.owner;
                        completer.attempted = true;
                        CompleterFuture future = completer.future;
                        if (future != null) {
                            InnerFuture inner = future.delegate;
                            inner.getClass();
                            // The error is wrapped in Failure so it sits in the same slot as a
                            // value but can be told apart from one.
                            if (ResolvableFuture.ATOMIC.compareAndSetValue(inner, null, new Failure(error))) {
                                ResolvableFuture.complete(inner);
                                changed = 1;
                            }
                            if (changed != 0) {
                                completer.tag = null;
                                completer.future = null;
                                completer.cancellation = null;
                            }
                        }
                    }
                    return;
                case 3:
                    // Kind 3: the scanner is built from the player's host activity and the file in
                    // argument and is not kept; the error passed in is ignored.
                    new MediaScanner(((PlayerControls) this.owner).hostActivity, (File) this.argument, 0);
                    return;
                // Kind 5 lands here: the runnable in argument is removed from the dispatcher's
                // handler, whatever error was passed.
                default:
                    ((HandlerDispatcher) this.owner).handler.removeCallbacks((Runnable) this.argument);
                    return;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is thrown as is while the
     * compiler treats it as unchecked; the RuntimeException return type only lets callers write
     * throw rethrowUnchecked(th) so the branch ends for the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
