// Stand-in for Google Mobile Ads' internal service registry (not served): A is the shared
// registry, c its intent utilities and g its error reporter.
package o7;

import android.util.Log;

public final class k_2 {
    public static final k_2 A = new k_2();

    public final s7.k0_2 c = new s7.k0_2();
    public final Reporter g = new Reporter();

    private k_2() {
    }

    /** Reports caught errors to the Android log. */
    public static final class Reporter {
        public void h(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
