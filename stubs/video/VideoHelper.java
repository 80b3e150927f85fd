// Stand-in for Media3's internal video frame release helper (private state).
package video;

public final class VideoHelper {
}
