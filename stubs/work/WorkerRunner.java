// Stand-in for WorkManager's internal WorkerWrapper: the future of its result.
package work;

import futures.ResultHolder;

public final class WorkerRunner {
    public ResultHolder result;
}
