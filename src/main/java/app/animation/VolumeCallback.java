package app.animation;

/** Lottie's LottieListener under the app's name: told the result (or the failure) of a task. */
public interface VolumeCallback {
    void onResult(Object value);
}
