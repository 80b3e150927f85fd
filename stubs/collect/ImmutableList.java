// Stand-in for Guava's ImmutableList as Media3's private code reaches its package-private
// members: a read-only list over an array.
package collect;

public abstract class ImmutableList extends java.util.AbstractList {
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator();

    /** The first count elements of array, as a list. */
    public static RegularImmutableList asImmutableList(int count, Object[] array) {
        return count == 0 ? RegularImmutableList.EMPTY_LIST : new RegularImmutableList(array, count);
    }
}
