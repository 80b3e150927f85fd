/*
 * Iterator over map nodes whose direction field picks the followed link; zero follows next.
 */
package app.collect;

public final class AscendingIterator extends SafeIterator {
    public final int direction;

    public AscendingIterator(MapNode mapNode, MapNode mapNode2, int i) {
        super(mapNode, mapNode2);
        this.direction = i;
    }
}
