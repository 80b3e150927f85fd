// Stand-in for datatransport's SQLiteEventStore as its private code reaches it: the
// database, an operation run in a transaction, and the id list of a statement.
package persistence;

import android.database.sqlite.SQLiteDatabase;

public abstract class EventStore {
    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        for (Object id : ids) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append(id);
        }
        return sb.append(')').toString();
    }

    public abstract SQLiteDatabase getDatabase();

    public abstract Object runOperation(Object operation);
}
