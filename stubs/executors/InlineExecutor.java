// Stand-in for a Firebase executor (not served): runs each task at once on the
// calling thread.
package executors;

public final class InlineExecutor implements java.util.concurrent.Executor {
    public final int kind;

    public InlineExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
