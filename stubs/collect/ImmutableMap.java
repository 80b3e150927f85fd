// Stand-in for Guava's ImmutableMap as Media3's private code reaches it: a read-only map.
package collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableMap extends java.util.AbstractMap {
    public static final ImmutableMap EMPTY_MAP = new ImmutableMap(new HashMap());

    private final Map map;

    public ImmutableMap(Map map) {
        // Wraps the given map without copying, so its later changes show; Guava copies.
        this.map = map;
    }

    /** A builder of an ImmutableMap, as ImmutableMap.builder() makes it. */
    public static com.google.android.gms.internal.ads.ul1 builder() {
        return new com.google.android.gms.internal.ads.ul1();
    }

    @Override
    public Set entrySet() {
        return Collections.unmodifiableMap(map).entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }
}
