// Stand-in for Lottie's LottieResult as the task copy here reads it (Lottie keeps its fields
// private): a value or an exception.
package app.animation;

public final class LottieResult {
    public final Object value;
    public final Throwable exception;

    public LottieResult(Object value) {
        this.value = value;
        this.exception = null;
    }

    public LottieResult(Throwable exception) {
        this.value = null;
        this.exception = exception;
    }
}
