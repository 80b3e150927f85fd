/*
 * Abstract Room database that exposes one StatusDao accessor for status records.
 */
package statussaver.statusdownloader.videodownloader.database;

import dao.StatusDao;

import roomdb.BaseRoomDatabase;

public abstract class AppDatabase extends BaseRoomDatabase {
    public abstract StatusDao statusDao();
}
