// Stand-in for datatransport's TransportRuntime singleton (its uploader is private): with no
// backend here, an upload sends nothing.
package x6;

/**
 * Needs no initialize call, unlike datatransport's TransportRuntime, whose getInstance throws
 * until one is made.
 */
public final class TransportRuntime {
    private static final TransportRuntime INSTANCE = new TransportRuntime();

    public final Uploader uploader = new Uploader();

    public static TransportRuntime getInstance() {
        return INSTANCE;
    }

    /** Sends a context's pending events. */
    public static final class Uploader {
        public void upload(TransportImpl.Context context, int attempt) {
        }
    }
}
