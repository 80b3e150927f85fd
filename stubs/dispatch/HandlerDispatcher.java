// Stand-in for kotlinx-coroutines-android's HandlerContext (its handler is private).
package dispatch;

import android.os.Handler;

public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }
}
