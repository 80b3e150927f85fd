/*
 * Walks map nodes from a start node to an end node; next holds the node to return and end the last
 * node allowed. When the map unlinks a node, supportRemove shifts end and next off it so the walk
 * continues over the remaining nodes.
 */
package app.collect;

import java.util.Iterator;

public abstract class SafeIterator extends SupportRemoveIterator implements Iterator {
    public MapNode end;
    public MapNode next;

    public SafeIterator(MapNode mapNode, MapNode mapNode2) {
        this.end = mapNode2;
        this.next = mapNode;
    }

    // keeps this iterator valid when the given node is unlinked from the map
    @Override
    public final void supportRemove(MapNode mapNode) {
        // The only node left to visit is being removed, so the walk ends at once.
        if (this.end == mapNode && mapNode == this.next) {
            this.next = null;
            this.end = null;
        }
        MapNode mapNode2 = this.end;
        if (mapNode2 == mapNode) {
            this.end = ((AscendingIterator) this).direction == 0 ? mapNode2.previous : mapNode2.next;
        }
        if (this.next == mapNode) {
            this.next = computeNext();
        }
    }

    public final MapNode computeNext() {
        MapNode mapNode2 = this.next;
        MapNode mapNode3 = this.end;
        // Once next reaches end, or end is null, nothing follows; with nodes A, B, C, next B and
        // end C, removing B moves next to C.
        if (mapNode2 != mapNode3 && mapNode3 != null) {
            return ((AscendingIterator) this).direction == 0 ? mapNode2.next : mapNode2.previous;
        }
        return null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        MapNode mapNode = this.next;
        this.next = computeNext();
        return mapNode;
    }
}
