// Stand-in for Media3's Assertions (internal): checks that fail with an exception.
package guard;

public final class Asserts {
    private Asserts() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static Object require(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
