// Stand-in for AndroidX's SafeIterableMap.SupportRemove (its method is package-private): an
// iterator told before a node is unlinked from the map.
package app.collect;

public abstract class SupportRemoveIterator {
    public abstract void supportRemove(MapNode node);
}
