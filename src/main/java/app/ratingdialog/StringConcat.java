/*
 * A helper that joins two strings; under Java's + rules a null argument appears as the text
 * "null".
 */
package app.ratingdialog;

/** Joins two strings, as a Kotlin string template compiles to it. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
