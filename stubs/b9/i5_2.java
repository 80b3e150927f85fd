// Stand-in for Google Analytics for Firebase's measurement service (not served): its store (O),
// consent, app instance ids and log, with nothing measured.
package b9;

public final class i5_2 {
    public final j_2 O = new j_2();

    private final Log log = new Log();

    /** Makes sure the service is set up; there is nothing to set up here. */
    public void a() {
    }

    /** Checks that a part of the service is there. */
    public static void H(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The stored consent for the app. */
    public g_2 K(String appId) {
        return g_2.b(null);
    }

    /** The app's instance ids. */
    public InstanceIds I(p5_2 appInfo) {
        return new InstanceIds();
    }

    public Log x() {
        return log;
    }

    public static final class InstanceIds {
        /** The app instance id; none is made here. */
        public String E() {
            return null;
        }
    }

    public static final class Log {
        public final Channel a0 = new Channel();
    }

    public static final class Channel {
        public void a(String message) {
            android.util.Log.w("Measurement", message);
        }
    }
}
