// Stand-in for Guava's ImmutableMap.builder() as Media3's private code calls it.
package collect;

import com.google.android.gms.internal.ads.ul1;

public final class ConnectionRecord {
    private ConnectionRecord() {
    }

    public static ul1 newBuilder() {
        return new ul1();
    }
}
