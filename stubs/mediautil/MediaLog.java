// Stand-in for Media3's Log wrapper (internal): writes to the Android log.
package mediautil;

import android.util.Log;

public final class MediaLog {
    private MediaLog() {
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
