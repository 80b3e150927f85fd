/*
 * An InvalidationTracker built from Room's own arguments that also keeps a lower-cased index of
 * table names and the tables behind each view.
 */
package z3;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import prerequisite.e_2;

/**
 * Room's InvalidationTracker under the app's name, with the parts the app reads: d(names) gives the
 * tables behind the names (a view stands for the tables it reads), d maps each tracked table, in
 * lower case, to its id, and j makes the live data that follows the tables.
 */
public class n_2 extends InvalidationTracker {
    public final Map<String, Integer> d = new LinkedHashMap<>();
    public final e_2 j;
    private final Map<String, Set<String>> viewTables = new LinkedHashMap<>();

    public n_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables,
               String... tableNames) {
        super(database, shadowTables, viewTables, tableNames);
        for (int i = 0; i < tableNames.length; i++) {
            // Each table maps to its position in tableNames; a name given twice keeps the later
            // position.
            d.put(tableNames[i].toLowerCase(Locale.US), i);
        }
        for (Map.Entry<String, Set<String>> view : viewTables.entrySet()) {
            // View keys are lower-cased so lookups in d(names) ignore case; the table sets are
            // kept as given.
            this.viewTables.put(view.getKey().toLowerCase(Locale.US), view.getValue());
        }
        this.j = new e_2(database, this);
    }

    public String[] d(String[] names) {
        // A LinkedHashSet keeps first-seen order and drops repeats: with view v mapping to {a, b},
        // the names [V, a, c] give [a, b, c].
        Set<String> tables = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> viewed = viewTables.get(name.toLowerCase(Locale.US));
            if (viewed != null) {
                tables.addAll(viewed);
            } else {
                // A name that is not a view is kept in its own case.
                tables.add(name);
            }
        }
        return tables.toArray(new String[0]);
    }
}
