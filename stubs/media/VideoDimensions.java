// Stand-in for Media3's VideoSize as ExoPlayerImpl's private listener stores it.
package media;

public final class VideoDimensions {
}
