// Stand-in for AndroidX's SafeIterableMap iterator (its classes are package-private).
package collections;

public abstract class MapIterator implements java.util.Iterator {
}
