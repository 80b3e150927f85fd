// Stand-in for Lottie's private LottieTask.LottieFutureTask: runs the task's callable on the
// executor and hands its result, or its failure, to the task.
package app.animation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class LottieFutureTask extends FutureTask<Object> {
    private final LottieTask task;

    public LottieFutureTask(LottieTask task, Callable callable) {
        super(callable);
        this.task = task;
    }

    @Override
    protected void done() {
        if (isCancelled()) {
            return;
        }
        try {
            task.setResult((LottieResult) get());
        } catch (InterruptedException | ExecutionException e) {
            task.setResult(new LottieResult(e));
        }
    }
}
