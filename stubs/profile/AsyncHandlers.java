// Stand-in for ProfileInstaller's private Handler30: an asynchronous handler (API 28+).
package profile;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
