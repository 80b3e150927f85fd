/*
 * Makes EntityInsertionAdapter's protected statement steps public, for code outside a subclass
 * that inserts entities by hand.
 */
package z3;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room's EntityInsertionAdapter under the app's name: c acquires the shared statement, h binds an
 * entity to it and g releases it.
 */
public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(RoomDatabase database) {
        super(database);
    }

    /**
     * Call c, then h and an insert for each entity, then g in a finally block so the shared
     * statement is freed even when an insert throws.
     */
    public final SupportSQLiteStatement c() {
        return acquire();
    }

    public final void h(SupportSQLiteStatement statement, T entity) {
        bind(statement, entity);
    }

    public final void g(SupportSQLiteStatement statement) {
        release(statement);
    }
}
