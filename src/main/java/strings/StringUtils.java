/*
 * Appends each part to one StringBuilder in order; an empty array returns an empty string.
 */
package strings;

/** String joining as the app's Kotlin string templates compile to it. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts joined in order; a null part reads "null", as in a Kotlin template. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) takes each part's string form, so concat("a", 1, 2.5) gives "a12.5".
            builder.append(part);
        }
        return builder.toString();
    }
}
