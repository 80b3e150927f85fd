package lambdas;

/** Marks an object that wraps a Kotlin function for a Java interface, as kotlin's FunctionAdapter. */
public interface FunctionWrapper {
}
