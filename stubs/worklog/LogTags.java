// Stand-in for WorkManager's internal Logger tag of ConstraintTrackingWorker.
package worklog;

public final class LogTags {
    public static final String TAG = "ConstraintTrkngWrkr";

    private LogTags() {
    }
}
