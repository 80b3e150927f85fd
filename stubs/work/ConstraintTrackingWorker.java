// Stand-in for WorkManager's ConstraintTrackingWorker as its private state is reached (the
// lock, whether constraints are unmet, and its result future), which no public call reads.
package work;

import futures.SettableResult;

/**
 * Extends nothing, unlike WorkManager's ConstraintTrackingWorker, which is a ListenableWorker.
 */
public final class ConstraintTrackingWorker {
    public final Object N = new Object();
    public volatile boolean O;
    public SettableResult P;
}
