// Stand-in for Media3's Format as DefaultDrmSessionManager's private code passes it on.
package media;

public final class TrackFormat {
}
