/*
 * Pairs a Room database with its invalidation tracker, so code that builds live query results gets
 * both from one object. Both fields are final and set once.
 */
package prerequisite;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

/** Where the live data of a database's queries come from: N is the database, tracker its tracker. */
public final class e_2 {
    public final RoomDatabase N;
    public final InvalidationTracker tracker;

    public e_2(RoomDatabase database, InvalidationTracker tracker) {
        this.N = database;
        this.tracker = tracker;
    }
}
