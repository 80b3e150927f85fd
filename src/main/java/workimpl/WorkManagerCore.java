/*
 * Keeps one process-wide WorkManagerCore, built on the first getInstance call and returned
 * unchanged by every later call.
 */
package workimpl;

import android.content.Context;

import androidx.work.WorkManager;

import taskexec.SerialTaskExecutor;

/**
 * The app's WorkManager with the executor its own tasks run on: taskExecutor runs them one at a
 * time on WorkManager's task executor.
 */
public final class WorkManagerCore {
    private static WorkManagerCore instance;

    public final WorkManager workManager;
    public final SerialTaskExecutor taskExecutor;

    private WorkManagerCore(WorkManager workManager) {
        this.workManager = workManager;
        // Wraps the configured task executor rather than making a thread, so these tasks share
        // WorkManager's threads yet still run one after another.
        this.taskExecutor = new SerialTaskExecutor(workManager.getConfiguration().getTaskExecutor());
    }

    public static synchronized WorkManagerCore getInstance(Context context) {
        // Only the first caller's context reaches WorkManager.getInstance; later calls just return
        // the kept instance.
        if (instance == null) {
            instance = new WorkManagerCore(WorkManager.getInstance(context));
        }
        return instance;
    }
}
