/*
 * A Runnable that, when run, asks the given WorkManagerCore's WorkManager to cancel the work with
 * the stored id; nothing happens until run is called.
 */
package worktasks;

import java.util.UUID;

import workimpl.WorkManagerCore;

/** A task on one piece of work, found by its id; kind 0, the only kind built, cancels that work. */
public final class WorkIdTask implements Runnable {
    public final WorkManagerCore workManager;
    public final UUID id;

    public WorkIdTask(WorkManagerCore workManager, UUID id, int kind) {
        this.workManager = workManager;
        this.id = id;
    }

    @Override
    public void run() {
        workManager.workManager.cancelWorkById(id);
    }
}
