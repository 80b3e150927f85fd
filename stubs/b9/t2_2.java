// Stand-in for Google Analytics for Firebase's log (not served): S is its error level, a0 its
// verbose level; each writes to the Android log.
package b9;

import android.util.Log;

public final class t2_2 {
    public final Level S = new Level(Log.ERROR);
    public final Level a0 = new Level(Log.VERBOSE);

    /** One level of the log. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        /** Logs a message. */
        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        /** Logs a message with a value. */
        public void b(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
