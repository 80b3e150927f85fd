// Stand-in for Room's InvalidationTracker.Observer as the private multi-instance client
// sees it: whether it only relays remote changes.
package room;

public interface TableObserver {
    boolean isRemote();
}
