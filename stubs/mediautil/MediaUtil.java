// Stand-in for Media3's Util.SDK_INT (internal): the platform's SDK level.
package mediautil;

import android.os.Build;

public final class MediaUtil {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }
}
