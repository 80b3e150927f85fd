// Stand-in for a ListenableWorker as WorkForegroundRunnable's private code asks it.
package foreground;

public interface ForegroundWorker {
    Object getForegroundInfoAsync();
}
