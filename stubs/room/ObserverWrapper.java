// Stand-in for Room's internal InvalidationTracker.ObserverWrapper: tells its observer of
// changed tables.
package room;

public abstract class ObserverWrapper {
    public abstract void notifyTables(String[] tables);
}
