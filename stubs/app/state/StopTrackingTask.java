// Stand-in for what WorkManager's ConstraintController runs when its followed state is closed
// (private in the served library): kind 0 stops the listener.
package app.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopTrackingTask implements Function0<Unit> {
    private final TrackedConstraintController service;
    private final int kind;
    private final ConstraintStateListener listener;

    public StopTrackingTask(TrackedConstraintController service, int kind, ConstraintStateListener listener) {
        this.service = service;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            service.status.removeListener(listener);
        }
        return Unit.INSTANCE;
    }
}
