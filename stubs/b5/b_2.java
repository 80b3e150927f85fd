// Stand-in for datatransport's package-private SafeLoggingExecutor: runs each task on the executor
// it wraps and logs what a task throws.
package b5;

import android.util.Log;

import java.util.concurrent.Executor;

public final class b_2 implements Executor {
    private final Executor executor;

    /** The first argument is the kind; this class has only one. */
    public b_2(int kind, Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("SafeLoggingExecutor", "Background execution failure.", e);
            }
        });
    }
}
