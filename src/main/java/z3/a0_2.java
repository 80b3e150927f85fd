/*
 * A SupportSQLiteQuery that forwards to a RoomSQLiteQuery taken from Room's pool; callers get one
 * from k, bind it through bindTo, and call l once done.
 */
package z3;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query taken from Room's pool of RoomSQLiteQuery, under the app's name: k(argCount, sql) takes
 * one, l() gives it back.
 */
public final class a0_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private a0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static a0_2 k(int argCount, String sql) {
        // acquire takes the SQL first and the count second, the reverse of k's parameters.
        return new a0_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    public void l() {
        // Returns the query to the pool, where it can be handed out again, so this object must not
        // be used afterwards.
        query.release();
    }
}
