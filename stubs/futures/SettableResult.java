// Stand-in for WorkManager's internal SettableFuture as its private state is reached: set
// a value, follow another future, or cancel.
package futures;

public abstract class SettableResult {
    public abstract boolean set(Object value);

    public abstract boolean setFuture(Object future);

    public abstract boolean cancel(boolean mayInterruptIfRunning);
}
