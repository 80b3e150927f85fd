// Stand-in for WorkManager's internal StartStopToken.
package work;

/**
 * Holds no work id, unlike WorkManager's StartStopToken.
 */
public final class StartToken {
}
