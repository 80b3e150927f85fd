/*
 * Unchecked exception that carries a message and keeps the ClassCastException it wraps as its
 * cause.
 */
package app.codec;

public final class CastWrapperException extends RuntimeException {
    public CastWrapperException(String message, ClassCastException e) {
        super(message, e);
    }
}
