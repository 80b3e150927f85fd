// Stand-in for Guava's package-private CollectPreconditions.checkNonnegative.
package checks;

/**
 * Throws IllegalArgumentException for a negative value and otherwise returns it.
 */
public final class CollectPreconditions {
    private CollectPreconditions() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
