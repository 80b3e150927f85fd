// Stand-in for the listener WorkManager's ConstraintController registers while its state is followed
// (private in the served library): each new tracker value is sent on as met or not met.
package app.state;

import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.ConstraintsState;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintStateListener implements ConstraintListener<Object> {
    private final TrackedConstraintController service;
    private final ProducerScope<ConstraintsState> scope;

    public ConstraintStateListener(TrackedConstraintController service, ProducerScope<ConstraintsState> scope) {
        this.service = service;
        this.scope = scope;
    }

    @Override
    public void onConstraintChanged(Object value) {
        ConstraintsState state = service.isConstrained(value)
                ? new ConstraintsState.ConstraintsNotMet(service.getReason())
                : ConstraintsState.ConstraintsMet.INSTANCE;
        // Uses offer, where WorkManager uses trySend; offer can throw on a channel closed with a
        // cause, while trySend only reports failure.
        scope.getChannel().offer(state);
    }
}
