// Stand-in for the private Cancellation value of AndroidX concurrent-futures'
// AbstractResolvableFuture: the value a cancelled future holds.
package futures;

public final class CancelledMarker {
}
