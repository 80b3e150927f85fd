// Stand-in for WorkManager's internal ConstraintListener: told of a new constraint state.
package controllers;

public interface StateListener {
    void onChanged(Object state);
}
