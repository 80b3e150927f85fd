// Stand-in for Room's InvalidationTracker as its private observer map is reached: the map
// of observers to their wrappers, which is also its lock.
package room;

public final class ChangeTracker {
    public final Iterable observers;

    public ChangeTracker(Iterable observers) {
        this.observers = observers;
    }
}
