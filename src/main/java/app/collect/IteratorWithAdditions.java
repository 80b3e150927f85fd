/*
 * Walks the map's nodes through their live next links rather than a copy, so nodes appended during
 * the walk are still reached, and supportRemove keeps its place when the current node is removed.
 */
package app.collect;

import java.util.Iterator;

/**
 * Starts before head and follows next links, returning nodes.
 */
public final class IteratorWithAdditions extends SupportRemoveIterator implements Iterator {
    public boolean atStart = true;
    public MapNode current;
    public final SafeIterableMap map;

    public IteratorWithAdditions(SafeIterableMap safeIterableMap) {
        this.map = safeIterableMap;
    }

    @Override
    public final void supportRemove(MapNode mapNode) {
        MapNode mapNode2 = this.current;
        // If the current node is removed, step back so next() still reaches its successor. With no
        // predecessor, restart from head.
        if (mapNode == mapNode2) {
            this.current = mapNode2.previous;
            // Example: removing the head while on it leaves current null and atStart true, so
            // next() starts again from the new head.
            this.atStart = this.current == null;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // Before the first next(), there is more only if the map is non-empty.
        if (this.atStart) {
            return this.map.head != null;
        }
        MapNode mapNode = this.current;
        // current.next is read at call time, so after the last node, appending another makes
        // hasNext true again.
        return (mapNode == null || mapNode.next == null) ? false : true;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            MapNode mapNode = this.current;
            // Past the end, next() returns null instead of throwing NoSuchElementException.
            this.current = mapNode != null ? mapNode.next : null;
        }
        return this.current;
    }
}
