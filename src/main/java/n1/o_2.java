/*
 * Joins two string and two int parts in order, writing the ints in decimal. A null string part
 * appears as "null".
 */
package n1;

/** A string-building helper the app's compiled code shares. */
public final class o_2 {
    private o_2() {
    }

    /** The four parts joined, e.g. ("index: ", 3, ", size: ", 2) gives "index: 3, size: 2". */
    public static String g(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
