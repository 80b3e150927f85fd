package scheduling;

import androidx.work.impl.Scheduler;

/** WorkManager's Scheduler (hands work to a scheduling back end) under the app's name. */
public interface WorkScheduler extends Scheduler {
}
