// Stand-in for Play services' PlatformVersion checks as Firebase Messaging uses them:
// whether the platform is Android O (API 26) or newer.
package platform;

import android.os.Build;

public final class PlatformChecks {
    private PlatformChecks() {
    }

    public static boolean isNewerPlatform() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
