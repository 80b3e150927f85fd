// Stand-in for AndroidX's SafeIterableMap.Entry (package-private): a key and value linked to the
// nodes before and after it.
package app.collect;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public MapNode next;
    public MapNode previous;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapNode)) {
            return false;
        }
        MapNode other = (MapNode) obj;
        return key.equals(other.key) && value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }
}
