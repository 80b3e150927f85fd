// Stand-in for Firebase Crashlytics' "send cached reports" continuation (not served): run once the
// settings are known; with no backend it completes at once with nothing sent.
package crash;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SendReportsContinuation implements SuccessContinuation<Object, Object> {
    public final Object owner;
    public final Executor executor;

    public SendReportsContinuation(Object owner, Executor executor, int kind) {
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public Task<Object> then(Object settings) {
        return Tasks.forResult(null);
    }
}
