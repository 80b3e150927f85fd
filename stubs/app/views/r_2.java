// Stand-in for Firebase Crashlytics' SessionData settings (not served).
package app.views;

public final class r_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public r_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
