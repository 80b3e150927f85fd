// Stand-in for Guava's package-private ImmutableCollection.Builder.expandedCapacity: the
// new size of a growing array.
package sizing;

public final class CapacityMath {
    private CapacityMath() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // No check is made on a negative minCapacity here, unlike Guava, which throws when more
        // than Integer.MAX_VALUE elements are asked for.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
