/*
 * Concrete database built around the single table table_status. It creates an invalidation tracker
 * for that table and builds the SQLite open helper from the supplied configuration and a schema
 * delegate. It hands out one shared, lazily created StatusDao. clearAllTables empties the table
 * inside a transaction, then checkpoints the write-ahead log and compacts the file. No
 * auto-migrations are declared, and StatusDao is declared to need no type converters.
 */
package statussaver.statusdownloader.videodownloader.database;

import android.content.Context;

import dao.StatusDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import roomdb.SchemaOpenHelper;
import roomdb.TableInvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import workimpl.DatabaseDelegate;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unsynchronized fast-path read in statusDao sees a fully published
     * instance.
     */
    public volatile StatusDao _statusDao;

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new TableInvalidationTracker(this, hashMap, hashMap2, "table_status");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        SchemaOpenHelper openHelper = new SchemaOpenHelper(config, new DatabaseDelegate(this, 2, 1), "c87cbab2cdb66d7219489e08206e4be5", "e1d594ef4ccc24f19efb0cca38a06864");
        Context context = config.context;
        // Throws at once if the configuration carries no context, before any helper is built.
        Intrinsics.checkNotNullParameter(context, "context");
        String str = config.name;
        // The real helper comes from the factory in the configuration and wraps the schema helper
        // as its callback.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // The migration map argument is ignored.
        return new ArrayList();
    }

    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the delete and VACUUM below run
        // synchronously.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `table_status`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // These steps sit in finally, so they follow even a failed delete. VACUUM is skipped
            // while an outer transaction is still open, since SQLite rejects VACUUM inside a
            // transaction.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(StatusDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final StatusDao statusDao() {
        StatusDao dao;
        if (this._statusDao != null) {
            return this._statusDao;
        }
        // Create the DAO once, guarded by double-checked locking
        synchronized (this) {
            if (this._statusDao == null) {
                this._statusDao = new StatusDao(this);
            }
            dao = this._statusDao;
        }
        return dao;
    }
}
