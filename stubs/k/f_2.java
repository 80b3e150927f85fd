// Stand-in for Lottie's private task lambdas, merged under one name. Kind 11, the one made here:
// on the main thread, tells a LottieTask's listeners its result (success listeners the value,
// failure listeners the exception).
package k;

import app.animation.LottieResult;
import app.animation.LottieTask;

import com.airbnb.lottie.LottieListener;

import java.util.ArrayList;

public final class f_2 implements Runnable {
    private final int kind;
    private final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 11) {
            return;
        }
        LottieTask task = (LottieTask) target;
        LottieResult result = task.result;
        if (result == null) {
            return;
        }
        if (result.value != null) {
            LottieTask.notifyListeners(task, result.value);
            return;
        }
        ArrayList listeners;
        synchronized (task) {
            listeners = new ArrayList(task.failureListeners);
        }
        for (Object listener : listeners) {
            ((LottieListener) listener).onResult(result.exception);
        }
    }
}
