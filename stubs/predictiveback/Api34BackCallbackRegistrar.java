// Stand-in for Material's private API 34 back-callback registrar: its callbacks also pass on the
// gesture's start, progress and cancel (BackCallbackAdapter).
package predictiveback;

import android.window.OnBackInvokedCallback;

public final class Api34BackCallbackRegistrar extends BackCallbackRegistrar {
    @Override
    public OnBackInvokedCallback createCallback(BackHandler listener) {
        return new BackCallbackAdapter(this, listener);
    }
}
