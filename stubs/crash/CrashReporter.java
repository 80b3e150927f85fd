// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served): recordException writes the
// throwable to the log instead of sending a report.
package crash;

import timber.log.Timber;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Timber.e(throwable);
    }
}
