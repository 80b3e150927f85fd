// Stand-in for Media3's ExoPlayerImpl.ComponentListener (private): the player it reports to.
package player;

public final class PlayerListener {
    public PlayerImpl player;
}
