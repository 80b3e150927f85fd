// Stand-in for the value field of AndroidX concurrent-futures' AbstractResolvableFuture
// (package-private).
package futures;

public final class ResultHolder {
    public volatile Object value;
}
