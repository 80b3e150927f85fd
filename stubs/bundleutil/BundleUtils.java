// Stand-in for Google Mobile Ads' internal bundle comparison (not served): two bundles are equal
// when both are null, or they hold the same keys with equal values, nested bundles compared the
// same way.
package bundleutil;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == null || second == null) {
            return first == second;
        }
        if (!first.keySet().equals(second.keySet())) {
            return false;
        }
        for (String key : first.keySet()) {
            Object value = first.get(key);
            Object other = second.get(key);
            if (value instanceof Bundle && other instanceof Bundle) {
                if (!bundlesEqual((Bundle) value, (Bundle) other)) {
                    return false;
                }
            } else if (!Objects.equals(value, other)) {
                return false;
            }
        }
        return true;
    }
}
