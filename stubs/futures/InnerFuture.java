// Stand-in for the state of AndroidX concurrent-futures' AbstractResolvableFuture (private):
// its value slot, which holds null until the future completes.
package futures;

public final class InnerFuture {
    public volatile Object value;

    /** Completes the future as cancelled unless it already holds a value. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Only swaps in the marker, unlike AbstractResolvableFuture's cancel, which also wakes
        // waiters and runs listeners.
        return ResolvableFuture.ATOMIC.compareAndSetValue(this, null, new CancelledMarker());
    }
}
