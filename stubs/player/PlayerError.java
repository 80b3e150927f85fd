// Stand-in for Media3's ExoPlaybackException as ExoPlayerImplInternal's private delivery
// throws it.
package player;

public final class PlayerError extends Exception {
    public PlayerError(String message) {
        super(message);
    }
}
