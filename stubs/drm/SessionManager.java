// Stand-in for Media3's DefaultDrmSessionManager state that its private
// PreacquiredSessionReference reads.
package drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import media.TrackFormat;

public abstract class SessionManager {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set preacquired = new HashSet();

    public abstract Object acquire(Looper looper, Object events, TrackFormat format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);
}
