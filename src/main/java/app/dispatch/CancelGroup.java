/*
 * Keeps a lock-guarded list of supplier callbacks that complete() marks done, runs in list order
 * and then clears.
 */
package app.dispatch;

import java.util.ArrayList;

import checks.NullChecks;

import function.Supplier;

public final class CancelGroup {

    public final Object lock;

    public final ArrayList callbacks;

    public boolean done;

    public CancelGroup(ReportExecutor executor, LazyViewModelSupplier lazyViewModelSupplier) {
        NullChecks.checkParameter(executor, "executor");
        this.lock = new Object();
        this.callbacks = new ArrayList<>();
    }

    public final void complete() {
        // Callbacks run while lock is held, so a slow callback delays any other thread
        // synchronizing on lock.
        synchronized (this.lock) {
            this.done = true;
            for (Supplier supplier : (ArrayList<Supplier>) this.callbacks) {
                supplier.invoke();
            }
            this.callbacks.clear();
        }
    }
}
