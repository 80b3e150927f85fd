// Stand-in for Guava's package-private RegularImmutableList: a read-only list over the
// first size elements of an array.
package collect;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY_LIST = new RegularImmutableList(new Object[0], 0);

    private final Object[] array;
    private final int size;

    public RegularImmutableList(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }
}
