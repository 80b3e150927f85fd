// Stand-in for Media3's VideoRendererEventListener.EventDispatcher (its listener is private).
package video;

public final class VideoEvents {
    public Object listener;
}
