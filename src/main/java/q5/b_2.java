/*
 * Static pass-throughs to Lottie's logger: b logs a warning message, and c logs a warning with its
 * cause.
 */
package q5;

import com.airbnb.lottie.utils.Logger;

/** Lottie's Logger under the app's name. */
public final class b_2 {
    private b_2() {
    }

    /** A warning (Logger.warning). */
    public static void b(String message) {
        Logger.warning(message);
    }

    /** A warning with its cause (Logger.warning). */
    public static void c(String message, Throwable error) {
        Logger.warning(message, error);
    }
}
