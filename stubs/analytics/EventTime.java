// Stand-in for Media3's AnalyticsListener.EventTime as DefaultAnalyticsCollector's private
// code makes it.
package analytics;

public final class EventTime {
}
