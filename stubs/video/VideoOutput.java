// Stand-in for Media3's internal video frame output as its private callbacks reach it.
package video;

public abstract class VideoOutput {
    public abstract void update();

    public abstract void reset();
}
