// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (not served) under the name the code uses:
// a() is getInstance and b records an exception, which goes to the log.
package db;

import crash.CrashReporter;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable error) {
        CrashReporter.getInstance().recordException(error);
    }
}
