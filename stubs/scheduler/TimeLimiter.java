// Stand-in for WorkManager's internal TimeLimiter: the launcher it stops work through.
package scheduler;

public final class TimeLimiter {
    public Object launcher;
}
