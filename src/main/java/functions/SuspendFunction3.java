package functions;

/** A suspending function of two values, as kotlin's Function3. */
public interface SuspendFunction3 extends kotlin.jvm.functions.Function3 {
}
