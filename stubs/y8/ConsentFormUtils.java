// Stand-in for the User Messaging Platform's internal main-thread helper (not served).
package y8;

import android.os.Handler;
import android.os.Looper;

public final class ConsentFormUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ConsentFormUtils() {
    }
}
