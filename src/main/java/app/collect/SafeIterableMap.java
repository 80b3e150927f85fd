/*
 * Stores key-value nodes in a doubly linked list in insertion order, tracked by head, tail and a
 * size counter. Each iterator handed out is recorded in a WeakHashMap, and remove tells every
 * recorded iterator about a node before unlinking it, so iteration can go on while entries are
 * removed. Equality, hash and text form all walk the list through these iterators.
 */
package app.collect;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public MapNode head;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public MapNode tail;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // Sizes are compared first, then elements pairwise in list order, so maps holding the same
        // entries in a different order are unequal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (it.hasNext()) {
            if (!it2.hasNext()) {
                return false;
            }
            Object next = it.next();
            Object next2 = it2.next();
            if (!(next == null && next2 == null) && (next == null || !next.equals(next2))) {
                return false;
            }
        }
        return !it2.hasNext();
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            // Summing entry hashes gives a result that ignores order, even though equals depends
            // on it.
            i += ((Map.Entry) it.next()).hashCode();
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        AscendingIterator ascendingIterator = new AscendingIterator(this.head, this.tail, 0);
        // The weak key lets an abandoned iterator drop out once it is garbage collected; the value
        // is unused.
        this.iterators.put(ascendingIterator, Boolean.FALSE);
        return ascendingIterator;
    }

    public MapNode find(Object obj) {
        MapNode mapNode = this.head;
        // Linear scan from head; returns null when no key matches, including on an empty map.
        while (mapNode != null && !mapNode.key.equals(obj)) {
            mapNode = mapNode.next;
        }
        return mapNode;
    }

    public Object put(Object obj, Object obj2) {
        MapNode find = find(obj);
        // An existing key keeps its old value: the new value is ignored and the stored one
        // returned, while a new key returns null.
        if (find != null) {
            return find.value;
        }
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
        return null;
    }

    public Object remove(Object obj) {
        MapNode find = find(obj);
        if (find == null) {
            return null;
        }
        this.size--;
        // Iterators are told first because they step past the node using its previous and next
        // links, which are cleared below.
        if (!this.iterators.isEmpty()) {
            // let live iterators step past the node before it is unlinked
            for (SupportRemoveIterator supportRemoveIterator : (Set<SupportRemoveIterator>) this.iterators.keySet()) {
                supportRemoveIterator.supportRemove(find);
            }
        }
        // No previous node means the removed node was head, and no next node means it was tail, so
        // the end pointer moves instead.
        MapNode mapNode = find.previous;
        if (mapNode != null) {
            mapNode.next = find.next;
        } else {
            this.head = find.next;
        }
        MapNode mapNode2 = find.next;
        if (mapNode2 != null) {
            mapNode2.previous = mapNode;
        } else {
            this.tail = mapNode;
        }
        find.next = null;
        find.previous = null;
        return find.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            // A separator is added only when another entry follows, so an empty map prints as [].
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
