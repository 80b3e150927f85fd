package scheduler.delayed;

import androidx.work.Logger;

import java.util.HashMap;

import scheduling.TaskScheduler;
import scheduling.WorkScheduler;

import sinks.ProductSink;

/**
 * Keeps the two schedulers and the sink it was given. The runnables map starts empty and, unlike
 * the final fields, its contents can change.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final TaskScheduler taskScheduler;
    public final ProductSink productSink;
    public final HashMap runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, TaskScheduler taskScheduler, ProductSink productSink) {
        this.scheduler = scheduler;
        this.taskScheduler = taskScheduler;
        this.productSink = productSink;
        this.runnables = new HashMap();
    }
}
