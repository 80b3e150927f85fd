// Stand-in for Media3's AnalyticsListener.EventTime as DefaultAnalyticsCollector's private
// event lambdas carry it.
package app.tasks;

/**
 * Carries none of EventTime's times, timeline or positions.
 */
public final class StateObserverTask {
}
