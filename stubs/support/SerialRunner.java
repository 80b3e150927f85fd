// Stand-in for a serial executor's task queue (WorkManager's SerialExecutorImpl, Room's
// TransactionExecutor; their queues are internal): scheduleNext starts the next queued task.
package support;

public abstract class SerialRunner {
    public abstract void scheduleNext();
}
