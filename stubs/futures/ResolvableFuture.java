// Stand-in for AndroidX concurrent-futures' private AbstractResolvableFuture helpers: the
// null placeholder, the compare-and-set on a future's value and the completion step.
package futures;

public final class ResolvableFuture {
    public static final Object NULL_VALUE = new Object();
    public static final AtomicHelper ATOMIC = new AtomicHelper();

    private ResolvableFuture() {
    }

    /** Wakes the threads waiting on the future. */
    public static void complete(InnerFuture future) {
        synchronized (future) {
            // Only wakes threads waiting on this monitor, while AbstractResolvableFuture's
            // complete also runs the future's listeners and afterDone.
            future.notifyAll();
        }
    }

    public static final class AtomicHelper {
        /** Sets the value only while it is still expect. */
        public boolean compareAndSetValue(InnerFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
