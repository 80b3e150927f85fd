/*
 * Completion listener for a PixelCopy request that holds the target bitmap, the PlayerViewAction
 * that receives it, and the HandlerThread the copy reports on.
 */
package app.player.ui;

import android.graphics.Bitmap;
import android.os.HandlerThread;
import android.view.PixelCopy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

// Hands the copied bitmap to the callback on success and stops the copy thread.
public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap $bitmap;
    public final Function1 $callback;
    public final HandlerThread $handlerThread;

    public PixelCopyListener(PlayerViewAction playerViewAction, Bitmap bitmap, HandlerThread handlerThread) {
        this.$callback = playerViewAction;
        this.$bitmap = bitmap;
        this.$handlerThread = handlerThread;
    }

    @Override
    public final void onPixelCopyFinished(int i2) {
        Function1 pageTitleCallback = this.$callback;
        Bitmap bitmap = this.$bitmap;
        HandlerThread handlerThread = this.$handlerThread;
        Intrinsics.checkNotNullParameter(pageTitleCallback, "$callback");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Intrinsics.checkNotNullParameter(handlerThread, "$handlerThread");
        // 0 is PixelCopy.SUCCESS; for any other result the callback is not run and the bitmap is
        // not passed on.
        if (i2 == 0) {
            pageTitleCallback.invoke(bitmap);
        }
        // This runs in both outcomes, so the thread is stopped after every copy; quitSafely lets
        // messages that are already queued finish first.
        handlerThread.quitSafely();
    }
}
