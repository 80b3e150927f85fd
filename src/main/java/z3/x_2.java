/*
 * A Room builder whose b() turns two public flags into Room's fallback settings just before
 * building.
 */
package z3;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room's database builder under the app's name: l is whether a missing migration is an error, m
 * whether a downgrade may drop the tables, and b() builds the database with them.
 */
public final class x_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public boolean l = true;
    public boolean m;

    public x_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    /**
     * Set l and m before calling b; with l left true and m false neither fallback is set, so a
     * missing migration stays an error.
     */
    public T b() {
        if (!l) {
            // Room's fallbackToDestructiveMigration sets both: no migration needed, downgrades too.
            fallbackToDestructiveMigration();
        } else if (m) {
            fallbackToDestructiveMigrationOnDowngrade();
        }
        return build();
    }
}
