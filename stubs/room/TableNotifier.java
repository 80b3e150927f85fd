// Stand-in for Room's internal MultiInstanceInvalidationClient: the tracker it notifies.
package room;

public final class TableNotifier {
    public ChangeTracker tracker;
}
