package scheduling;

import androidx.work.RunnableScheduler;

/** WorkManager's RunnableScheduler (runs a task after a delay) under the app's name. */
public interface TaskScheduler extends RunnableScheduler {
}
