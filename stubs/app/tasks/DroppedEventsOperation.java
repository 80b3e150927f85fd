// Stand-in for datatransport's private operation that records dropped events of one log
// source (not reached by the app).
package app.tasks;

import metrics.DropReason;

public final class DroppedEventsOperation {
    public final long count;
    public final String logSource;
    public final DropReason reason;

    public DroppedEventsOperation(long count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
