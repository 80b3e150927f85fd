package functions;

/** A suspending function of a receiver, as kotlin's Function2. */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
