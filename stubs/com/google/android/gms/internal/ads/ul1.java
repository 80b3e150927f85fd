// Stand-in for Guava's ImmutableMap.Builder, under a Google Mobile Ads internal
// name: j puts an entry, e builds the map.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;

import collect.ImmutableMap;

public final class ul1 {
    private final LinkedHashMap entries = new LinkedHashMap();

    public ul1 j(Object key, Object value) {
        // A repeated key quietly overwrites; Guava's builder fails on it when building.
        entries.put(key, value);
        return this;
    }

    public ImmutableMap e() {
        return new ImmutableMap(new LinkedHashMap(entries));
    }
}
