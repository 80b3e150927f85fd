/*
 * Copies one media item through Helper.copyFile as the body of a Kotlin suspend lambda. Method a
 * builds a fresh instance bound to a new continuation, h builds that instance and runs its j, and
 * j picks the source form by platform level. From API 30 the item's URI is wrapped as a single-URI
 * DocumentFile; below 30 its path becomes a plain File. The outcome goes back through the captured
 * callback, wrapped in a CopyResultCallback whose first argument differs between the two branches.
 */
package app.handlers;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import app.callbacks.CopyResultCallback;
import media.MediaItem2;
import statussaver.statusdownloader.videodownloader.utils.Helper;

public final class CopyMediaFileCoroutine extends id.g_2 implements od.p_2 {
    public final od.l_2 $callback;
    public final MediaItem2 $mediaItem;
    public final Helper $this_apply;

    /**
     * Holds the helper, the item and the callback; every instance made later by a carries the same
     * three.
     */
    public CopyMediaFileCoroutine(Helper helper, MediaItem2 mediaItem2, od.l_2 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_apply = helper;
        this.$mediaItem = mediaItem2;
        this.$callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation a(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaItem2 mediaItem = this.$mediaItem;
        od.l_2 callback = this.$callback;
        return new CopyMediaFileCoroutine(this.$this_apply, mediaItem, callback, continuation);
    }

    @Override
    public final Object h(Object obj, Object completion) {
        // h always returns Unit because j only ever returns Unit, so callers never receive the
        // COROUTINE_SUSPENDED marker.
        CopyMediaFileCoroutine copyMediaFileCoroutine = (CopyMediaFileCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        copyMediaFileCoroutine.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s8.f_2.B(obj);
        // API 30 and above reach the item by content URI through DocumentFile rather than as a
        // file path.
        boolean isAtLeastR = Build.VERSION.SDK_INT >= 30;
        MediaItem2 mediaItem2 = this.$mediaItem;
        Helper helper = this.$this_apply;
        od.l_2 callback = this.$callback;
        if (isAtLeastR) {
            Context context = helper.context;
            Uri uri = mediaItem2.getUri();
            r9.a_2.h(uri);
            // Mode 1 of CopyResultCallback goes with the DocumentFile source here, and mode 2 goes
            // with the File source below.
            helper.copyFile(androidx.documentfile.provider.DocumentFile.fromSingleUri(context, uri), null, false, new CopyResultCallback(1, callback));
        } else {
            Uri uri2 = mediaItem2.getUri();
            r9.a_2.h(uri2);
            String path = uri2.getPath();
            helper.copyFile(new File(path), null, false, new CopyResultCallback(2, callback));
        }
        return kotlin.Unit.INSTANCE;
    }
}
