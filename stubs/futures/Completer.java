// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer as its
// package-private fields are reached.
package futures;

public final class Completer {
    public Object tag;
    public CompleterFuture future;
    public Object cancellation;
    public boolean attempted;
}
