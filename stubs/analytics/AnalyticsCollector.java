// Stand-in for Media3's DefaultAnalyticsCollector as ExoPlayerImpl's private listener
// reaches it: makes the event time and sends an event to the analytics listeners.
package analytics;

public abstract class AnalyticsCollector {
    public abstract EventTime createEventTime();

    public abstract void send(EventTime eventTime, int eventFlag, Object event);
}
