/*
 * Keeps the linked insertion order of SafeIterableMap but adds a HashMap from key to node, so find
 * is one hash lookup instead of a walk from head. Put appends like the base class and records the
 * node; remove unlinks the node, then drops the key.
 */
package app.collect;

import java.util.HashMap;

public final class IndexedSafeMap extends SafeIterableMap {
    public final HashMap index = new HashMap();

    @Override
    public final MapNode find(Object obj) {
        return (MapNode) this.index.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        MapNode find = find(obj);
        if (find != null) {
            return find.value;
        }
        HashMap hashMap = this.index;
        MapNode mapNode = new MapNode(obj, obj2);
        this.size++;
        MapNode mapNode2 = this.tail;
        if (mapNode2 == null) {
            this.head = mapNode;
            this.tail = mapNode;
        } else {
            mapNode2.next = mapNode;
            mapNode.previous = mapNode2;
            this.tail = mapNode;
        }
        hashMap.put(obj, mapNode);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // super.remove calls the overridden find, which reads the index, so the key must be
        // dropped only after it returns.
        Object remove = super.remove(obj);
        this.index.remove(obj);
        return remove;
    }
}
