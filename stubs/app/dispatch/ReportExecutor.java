// Stand-in for androidx.activity ComponentActivity's private ReportFullyDrawnExecutor: the executor
// a fully-drawn report runs on.
package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Lacks the viewCreated and activityDestroyed methods of the library's executor.
 */
public interface ReportExecutor extends Executor {
}
