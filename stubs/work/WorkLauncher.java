// Stand-in for WorkManager's internal WorkLauncher: stops work by its token.
package work;

public interface WorkLauncher {
    void stop(StartToken token, int reason);
}
