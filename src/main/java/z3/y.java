/*
 * A RoomDatabase base that exposes its transaction and thread checks under short names, keeps its
 * tracker cast to n_2, and provides the create and open steps its delegate calls.
 */
package z3;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

/**
 * Room's RoomDatabase under the app's name, with the short names the app calls it by, its tracker
 * (e) and the open and create steps Room's generated delegate runs for the database.
 */
public abstract class y extends RoomDatabase {
    /** The tracker the database made for its tables (the app's databases make an n_2). */
    public final n_2 e = (n_2) getInvalidationTracker();

    /** assertNotMainThread. */
    public final void b() {
        assertNotMainThread();
    }

    /** beginTransaction. */
    public final void c() {
        // Pair it with k in a finally block and call o only when the work succeeded; k without o
        // rolls the transaction back.
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public final void o() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public final void k() {
        endTransaction();
    }

    /** Runs the added callbacks' onCreate once the tables exist. */
    public final void dispatchCreate(SupportSQLiteDatabase db) {
        // The list may be null, so it is checked before looping.
        List<? extends Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Keeps the opened database, starts change tracking and runs the callbacks' onOpen. */
    public final void dispatchOpen(SupportSQLiteDatabase db) {
        // The database is kept and tracking is set up on it before any onOpen callback runs, so
        // each callback runs with change tracking already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        List<? extends Callback> callbacks = mCallbacks;
        if (callbacks != null) {
            for (Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }
}
