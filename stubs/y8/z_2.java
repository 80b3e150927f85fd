// Stand-in for the consent SDK's internal holder of the main-thread handler (not served).
package y8;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private z_2() {
    }
}
