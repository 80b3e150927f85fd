/*
 * Keeps at most one back callback per instance registered with a view's OnBackInvokedDispatcher.
 * register builds the callback from a BackHandler via createCallback and stores it in callback.
 * unregister removes it and clears the field. Subclasses may override createCallback to supply
 * another callback type.
 */
package predictiveback;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.dispatch.d0_2;

import java.util.Objects;

public class BackCallbackRegistrar {

    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(final BackHandler listener) {
        Objects.requireNonNull(listener);
        return new d0_2(2, listener);
    }

    public void register(final BackHandler listener, View view, boolean isPrimaryBackCallback) {
        // A second register while one is held is ignored, even with a different listener or view.
        // Call unregister first.
        if (callback != null) {
            return;
        }

        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (onBackInvokedDispatcher == null) {
            return;
        }

        // PRIORITY_OVERLAY places this callback ahead of default-priority callbacks on the same
        // dispatcher.
        int priority =  isPrimaryBackCallback ? OnBackInvokedDispatcher.PRIORITY_OVERLAY : OnBackInvokedDispatcher.PRIORITY_DEFAULT;
        callback = createCallback(listener);
        onBackInvokedDispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        // With no dispatcher the field is kept, so a later register still returns early.
        if (onBackInvokedDispatcher == null) {
            return;
        }

        onBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }
}
