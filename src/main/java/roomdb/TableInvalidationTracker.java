/*
 * Adds nothing of its own: the database, the shadow-table and view-table maps and the varargs
 * table names go to the superclass constructor unchanged and in the same order.
 */
package roomdb;

import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

import z3.n_2;

/** Room's InvalidationTracker (with the app's names, z3.n_2) as the generated database names it. */
public final class TableInvalidationTracker extends n_2 {
    public TableInvalidationTracker(RoomDatabase database, Map<String, String> shadowTables,
                                    Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
    }
}
