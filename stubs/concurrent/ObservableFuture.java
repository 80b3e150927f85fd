// Stand-in for Guava's ListenableFuture as WorkManager's private code holds it.
package concurrent;

/**
 * Lacks addListener, which Guava's ListenableFuture declares.
 */
public interface ObservableFuture extends java.util.concurrent.Future {
}
