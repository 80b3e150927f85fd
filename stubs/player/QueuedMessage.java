// Stand-in for Media3's PlayerMessage as ExoPlayerImplInternal hands it on (internal).
package player;

public final class QueuedMessage {
}
