// Stand-in for the private Failure value of AndroidX concurrent-futures'
// AbstractResolvableFuture: the exception a failed future holds.
package futures;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
