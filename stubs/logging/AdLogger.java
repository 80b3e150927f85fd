// Stand-in for Google Mobile Ads' internal client logger (not served): errors go to the log
// under the SDK's tag.
package logging;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void log(String message) {
        Log.e("Ads", message);
    }
}
