// Stand-in for androidx.activity's internal ImmLeaksCleaner.FailedInitialization: the cleaner used
// when the InputMethodManager fields could not be found.
package app.dispatch;

public final class FailedInitialization {
    public static final FailedInitialization INSTANCE = new FailedInitialization();

    private FailedInitialization() {
    }
}
