// Stand-in for Room's internal MultiInstanceInvalidationService state (not reached by the app).
package room;

public final class RemoteTracker {
    public static final int STATE = 0;

    private RemoteTracker() {
    }
}
