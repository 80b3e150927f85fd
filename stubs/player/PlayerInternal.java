// Stand-in for Media3's internal ExoPlayerImplInternal: delivers a queued message to its
// target.
package player;

public abstract class PlayerInternal {
    public static void deliver(QueuedMessage message) throws PlayerError {
        // Always throws, unlike Media3, which hands the message to its target to handle.
        throw new UnsupportedOperationException("not reached by the app");
    }
}
