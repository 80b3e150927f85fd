// Stand-in for Media3's ListenerSet as ExoPlayerImpl's private code uses it: send queues
// an event for the listeners.
package player;

public abstract class ListenerQueue {
    public abstract void send(int eventFlag, Object event);
}
