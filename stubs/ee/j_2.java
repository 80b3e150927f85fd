// Stand-in for Google Mobile Ads' internal log helper (not served): g0 logs a warning with its cause.
package ee;

import android.util.Log;

public final class j_2 {
    private j_2() {
    }

    /** Debug message. */
    public static void J(String message) {
        Log.d("Ads", message);
    }

    /** Warning. */
    public static void e0(String message) {
        Log.w("Ads", message);
    }

    /** Error with its cause. */
    public static void c0(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void g0(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
