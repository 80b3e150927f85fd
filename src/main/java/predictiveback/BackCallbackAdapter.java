/*
 * Bridges the platform OnBackAnimationCallback to a BackHandler. onBackInvoked is always
 * forwarded, while start, progress and cancel are forwarded only while the owning registrar still
 * holds a callback. Each BackEvent is passed on wrapped in a new e.b_2.
 */
package predictiveback;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackAdapter implements OnBackAnimationCallback {
    public final BackHandler progressCallback;
    public final Api34BackCallbackRegistrar owner;

    public BackCallbackAdapter(Api34BackCallbackRegistrar sheetBackHandler, BackHandler backCallback) {
        owner = sheetBackHandler;
        progressCallback = backCallback;
    }

    @Override
    public void onBackInvoked() {
        progressCallback.onBackInvoked();
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        // unregister clears the registrar's callback field, so events that arrive after it are
        // dropped here.
        if (owner.callback == null) {
            return;
        }

        progressCallback.onBackProgressed(new e.b_2(backEvent));
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        if (owner.callback == null) {
            return;
        }

        progressCallback.onBackStarted(new e.b_2(backEvent));
    }

    @Override
    public void onBackCancelled() {
        if (owner.callback == null) {
            return;
        }

        progressCallback.onBackCancelled();
    }
}
