/*
 * Queues each task in a wrapper so that its end, normal or by throwing, starts the next one; only
 * one task is on the wrapped executor at a time.
 */
package taskexec;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs the tasks given to it one after another, in order, on the executor it wraps. */
public final class SerialTaskExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(() -> {
            try {
                task.run();
            } finally {
                // In finally so a task that throws still hands over to the next; without it the
                // queue would stall.
                scheduleNext();
            }
        });
        // The queue is started here only when nothing runs; otherwise the running task's wrapper
        // picks this one up.
        if (active == null) {
            scheduleNext();
        }
    }

    /**
     * Synchronized like execute, so active and the queue change together.
     */
    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
