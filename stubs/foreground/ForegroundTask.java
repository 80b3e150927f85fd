// Stand-in for WorkManager's internal WorkForegroundRunnable: the future it settles and
// the worker it asks.
package foreground;

import futures.ResultHolder;

public final class ForegroundTask {
    public ResultHolder result;
    public ForegroundWorker worker;
}
