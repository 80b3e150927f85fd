// Stand-in for datatransport's package-private TransportImpl: a transport bound to one context.
package x6;

import u6.Priority;

public final class TransportImpl {
    public final Context transportContext;

    public TransportImpl(Context transportContext) {
        this.transportContext = transportContext;
    }

    /** The backend and priority events are sent with. */
    public static final class Context {
        public final String backendName;
        public final Priority priority;

        public Context(String backendName, Priority priority) {
            this.backendName = backendName;
            this.priority = priority;
        }

        public Context withPriority(Priority priority) {
            return new Context(backendName, priority);
        }
    }
}
