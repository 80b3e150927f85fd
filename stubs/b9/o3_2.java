// Stand-in for Google Analytics for Firebase's measurement singleton (not served): U is its log.
package b9;

import android.content.Context;

public final class o3_2 {
    private static o3_2 instance;

    public final t2_2 U = new t2_2();

    private o3_2() {
    }

    /** The singleton, made on first use; the other arguments are not needed here. */
    public static synchronized o3_2 n(Context context, Object parameters, Object initTime) {
        if (instance == null) {
            instance = new o3_2();
        }
        return instance;
    }

    /** Fails if a component is missing. */
    public static void f(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
