// Stand-in for WorkManager's ConstraintController internals (private in the served library): a
// controller whose tracker is reachable as {@code status}.
package app.state;

import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public abstract class TrackedConstraintController extends ConstraintController<Object> {
    public final ConstraintTracker<Object> status;

    protected TrackedConstraintController(ConstraintTracker<Object> tracker) {
        super(tracker);
        this.status = tracker;
    }
}
