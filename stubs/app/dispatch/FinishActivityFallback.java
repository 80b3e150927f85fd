// Stand-in for androidx.activity ComponentActivity's private fallback for a back press no callback
// handled (there it is the platform's own onBackPressed, which no public call reaches): the
// activity finishes.
package app.dispatch;

import androidx.activity.ComponentActivity;

public final class FinishActivityFallback implements Runnable {
    public final ComponentActivity activity;
    public final int kind;

    public FinishActivityFallback(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always finishes, where the platform's onBackPressed may move a task's root activity back
        // instead.
        activity.finish();
    }
}
