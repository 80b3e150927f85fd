// Stand-in for WorkManager's internal ConstraintTracker: its current state.
package constraints;

public final class StateTracker {
    public Object currentState;
}
