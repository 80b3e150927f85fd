package sinks;

import androidx.work.Clock;

/** WorkManager's Clock under the app's name: the system time. */
public class ProductSink implements Clock {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
