package functions;

/** A callback of one value, as kotlin's Function1. */
public interface PageTitleCallback extends kotlin.jvm.functions.Function1 {
}
