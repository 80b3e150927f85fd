// Stand-in for AndroidX concurrent-futures' private SafeFuture: the future a completer
// settles.
package futures;

public final class CompleterFuture {
    public final InnerFuture delegate = new InnerFuture();
}
