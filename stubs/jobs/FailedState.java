// Stand-in for kotlinx.coroutines' internal CompletedExceptionally state: the failure cause.
package jobs;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
