/*
 * Holds the parts needed to track delayed work, a work scheduler, a task scheduler and a clock,
 * with a map for runnables that starts empty; the shown code only stores them.
 */
package scheduler.delayed;

import androidx.work.Logger;

import java.util.HashMap;

import scheduling.TaskScheduler;
import scheduling.WorkScheduler;

import androidx.work.SystemClock;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final TaskScheduler taskScheduler;
    public final SystemClock clock;
    public final HashMap runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, TaskScheduler taskScheduler, SystemClock clock) {
        this.scheduler = scheduler;
        this.taskScheduler = taskScheduler;
        this.clock = clock;
        this.runnables = new HashMap();
    }
}
