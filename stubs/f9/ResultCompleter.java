// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer:
// it completes the future with a value or a failure.
package f9;

public interface ResultCompleter<T> {
    boolean setResult(T value);

    boolean setException(Throwable error);
}
