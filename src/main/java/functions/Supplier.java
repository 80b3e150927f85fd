package functions;

/** A supplier of one value, as kotlin's Function0. */
public interface Supplier extends kotlin.jvm.functions.Function0 {
}
