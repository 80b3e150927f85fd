// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served) under the name MyService
// uses: get() is getInstance and log records an exception, which goes to the log.
package crash;

public final class CrashLogger {
    private static final CrashLogger INSTANCE = new CrashLogger();

    private CrashLogger() {
    }

    public static CrashLogger get() {
        return INSTANCE;
    }

    public void log(Throwable throwable) {
        CrashReporter.getInstance().recordException(throwable);
    }
}
