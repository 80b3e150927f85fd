/*
 * Subclasses supply the SQL through SharedSQLiteStatement. c hands out the one compiled statement
 * kept for this database and g returns it, so each c must be paired with a g after use.
 */
package o;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's SharedSQLiteStatement under the app's name: c acquires the statement, g releases it. */
public abstract class d_2 extends SharedSQLiteStatement {
    public d_2(RoomDatabase database) {
        super(database);
    }

    public final SupportSQLiteStatement c() {
        return acquire();
    }

    public final void g(SupportSQLiteStatement statement) {
        release(statement);
    }
}
