/*
 * A MediatorLiveData that copies every value from the live data that container's tracker builds
 * for the given tables and query.
 */
package z3;

import androidx.lifecycle.MediatorLiveData;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import prerequisite.e_2;

/**
 * The live result of a query on the tracked tables (Room's RoomTrackingLiveData under the app's
 * name): while observed it follows the live data Room's tracker makes for the query, which runs
 * the query again each time one of the tables changes.
 */
public final class c0_2<T> extends MediatorLiveData<T> {
    public c0_2(RoomDatabase database, e_2 container, Callable<T> computeFunction, String[] tableNames) {
        // The source is observed only while this has active observers, and its values arrive on
        // the main thread, where setValue is allowed.
        addSource(container.tracker.createLiveData(tableNames, false, computeFunction), this::setValue);
    }
}
