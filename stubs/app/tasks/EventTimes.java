// Stand-in for Media3's DefaultAnalyticsCollector state (private): the event time of each
// event flag.
package app.tasks;

import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventTimes {
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
}
