// Stand-in for datatransport's LogEventDropped.Reason as its private code names it.
package metrics;

public enum DropReason {
    INVALID_PAYLOD
}
