// Stand-in for Media3's SphericalGLSurfaceView state (private): its texture, surface and
// the listeners told of a new surface.
package spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TextureSurfaceView {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
