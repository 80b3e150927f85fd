/*
 * Starts false, and every holder of the instance sees each write.
 */
package internal;

/** A flag that a dialog's buttons set and its cancel and dismiss listeners read afterwards. */
public final class DismissFlag {
    public boolean value;
}
